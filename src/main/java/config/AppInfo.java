/*
 * Holds the app's display name, fixed at construction; SdkCore.init fills it from the package
 * label.
 */
package config;

public class AppInfo {
    public final String appName;

    public AppInfo(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
