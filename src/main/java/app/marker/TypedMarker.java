/*
 * Declares a generic interface that has no members.
 */
package app.marker;

/**
 * Implementing classes supply a type argument for T but implement no methods.
 */
public interface TypedMarker<T> {}
