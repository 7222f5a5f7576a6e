/*
 * Returns the application context's AssetManager for whatever context is passed in, or null when
 * the context is null.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * 资源获取工具
 *
 */
public class AssetHelper {

    /**
     * 获取Assets资源
     */
    public static AssetManager getAssets(Context context) {
        AssetManager assetManager = null;

        if (context != null ) {
            context = context.getApplicationContext();
            assetManager = context.getAssets();
        }

        return assetManager;
    }


}
