/*
 * Builds the app and SDK segments of a user-agent string. getUserAgent joins the app name,
 * filtered package name and version name as AppName/name/package/version, and returns an empty
 * string if anything throws. getSdkAgent returns an SDK tag that starts with a space, so it can be
 * appended directly to that segment.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import config.AppInfo;
import sdk.AppContextHolder;
import sdk.SdkInfo;

public class UserAgent {
    public static String getUserAgent() {
        String appInfo = "";
        try {
            AppInfo details = AppContextHolder.getAppInfo();
            String packageName = getFilteredPackageName(AppContextHolder.getContext());
            String versionName = "";
            // With no package name the version lookup is skipped and the segment ends in two
            // slashes, for example AppName/Foo//.
            if (!TextUtils.isEmpty(packageName)) {
                versionName = getVersionName(AppContextHolder.getContext(), packageName);
            }
            // A null AppInfo leaves the name segment empty, for example AppName//com.example/1.0.
            appInfo = "AppName/" + (details != null ? details.getAppName() : "") + "/" +
                    packageName + "/" + versionName;
        } catch (Exception e) {
            // appInfo is assigned only after every part is built, so any exception leaves the
            // empty string as the result.
            ErrorLogger.logException(e);
        }
        return appInfo;
    }

    public static String getSdkAgent() {
        return " " + "AliApp(TANXSDK/" + SdkInfo.getSdkVersion() + ")";
    }

    public static String getFilteredPackageName(Context context) {
        if (context != null) {
            // Non-printable characters are stripped, so control characters in the package name
            // cannot reach the header text.
            return StringUtil.filterPrintable(context.getPackageName());
        } else {
            return "";
        }
    }

    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package is not found, the version segment repeats the package name.
            versionName = packageName;
        }
        return versionName;
    }
}
