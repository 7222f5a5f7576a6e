/*
 * Declares an empty public interface with no methods.
 */
package oneprovider;

public interface OneProvider {
}
