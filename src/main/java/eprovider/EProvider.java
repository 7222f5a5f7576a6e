/*
 * Declares an empty public interface with no methods.
 */
package eprovider;

public interface EProvider {
}
