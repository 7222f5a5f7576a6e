/*
 * Parses the text minimum ratio to a float, returning 0.0 when it is null or not a number.
 */
package config;

public class RatioConfig extends base.BaseConfig {
    /**
     * 最小比例
     */
    public String minRatio;

    public float getMinRatio() {
        try {
            return Float.parseFloat(minRatio);
        } catch (Exception e) {
            // ignore
        }
        return 0.0f;
    }
}
