/*
 * Forwards the given context and debug flag unchanged to the core SDK's initialization.
 */
package sdk2;

import android.content.Context;

import androidx.annotation.NonNull;

public class SdkInitializer {
    public static void configure(@NonNull Context context, Boolean tbDebug) {
        context.getApplicationContext();
        core.SdkCore.init(context, tbDebug);
    }
}
