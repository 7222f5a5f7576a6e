/*
 * Parses the text cover ratio to a float, returning 0.0 when it is null or not a number.
 */
package config;

public class CoverConfig extends base.BaseConfig {
    /**
     * 封面比例
     */
    public String coverRatio;

    public float getCoverRatio() {
        try {
            return Float.parseFloat(coverRatio);
        } catch (Exception e) {
            // ignore
        }
        return 0.0f;
    }
}
