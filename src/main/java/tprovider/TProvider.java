/*
 * Declares an empty public interface with no methods.
 */
package tprovider;

public interface TProvider {
}
