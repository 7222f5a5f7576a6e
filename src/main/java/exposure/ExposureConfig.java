/*
 * Declares an empty public interface with no methods.
 */
package exposure;

public interface ExposureConfig {
}
