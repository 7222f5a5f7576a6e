/*
 * Declares an empty public interface with no methods.
 */
package hxprovider;

public interface HXProvider {
}
