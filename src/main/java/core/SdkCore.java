/*
 * init stores the application context rather than the one passed in, so the static holder never
 * keeps an activity alive. It then records the app label and links SdkHolder to ProviderRegistry's
 * single instance.
 */
package core;

import android.content.Context;

import config.AppInfo;
import sdk.AppContextHolder;
import sdk.ProviderRegistry;
import sdk.SdkHolder;

public class SdkCore {

    /**
     * Keeps the application context and the app's label, and hands the provider registry to
     * SdkHolder.
     */
    public static void init(Context context, Boolean debug) {
        Context app = context.getApplicationContext();
        AppContextHolder.context = app;
        AppContextHolder.appInfo = new AppInfo(String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager())));
        SdkHolder.getInstance().registry = ProviderRegistry.getInstance();
    }
}
