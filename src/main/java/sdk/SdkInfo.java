/*
 * Exposes the SDK version and build time through static getters that return constant literals.
 */
package sdk;

public class SdkInfo extends sdkbase.SdkBase {
    private static String sdkVersion = "2.7.4";
    private static String sdkBuildTime = "";

    public static String getSdkVersion() {
        return "3.4.2";
    }

    public static String getSdkBuildTime() {
        return "2024-03-21 15:48:34";
    }
}
