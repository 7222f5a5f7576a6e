package deviceoaid;

import android.content.Context;

/**
 * Stand-in for the device's OAID service. The system property "device.oaid" gives this machine's
 * OAID; unset, the device does not support OAID; empty, the lookup fails.
 */
public class DeviceOaidService {
    public static final String PROPERTY = "device.oaid";

    public interface Listener {
        void onOaid(String oaid);

        void onFailure(Exception e);
    }

    public static boolean isSupported(Context context) {
        return System.getProperty(PROPERTY) != null;
    }

    public static void requestOaid(Context context, Listener listener) {
        String oaid = System.getProperty(PROPERTY);
        if (oaid == null) {
            listener.onFailure(new UnsupportedOperationException("OAID is not supported on this device"));
        } else if (oaid.isEmpty()) {
            listener.onFailure(new IllegalStateException("the OAID service gave no id"));
        } else {
            listener.onOaid(oaid);
        }
    }
}
