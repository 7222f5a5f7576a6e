/*
 * Reports connectivity changes to a single listener and classifies the current connection by
 * generation. register stores the listener in a static field and registers the shared receiver on
 * the application context for connectivity broadcasts. Each broadcast is then mapped to one of
 * three listener callbacks by the active network's type. getNetworkType is a separate on-demand
 * query that reads the same active network info and maps Wi-Fi and mobile subtypes to NetworkType
 * values. The listener field is shared state: a later register call replaces it, and every
 * callback site checks it for null.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import network.NetworkType;
import sdk.AppContextHolder;

/**
 * 描述:网络监听
 *
 */

public class NetworkMonitor {

    /**
     * Only one listener is held; the receiver reads it through getListener on each broadcast, so a
     * replacement takes effect from the next event.
     */
    public static NetworkListener listener;

    /**
     * Carries no state of its own and dispatches to whichever listener is current; it runs on the
     * main thread because register passes no handler.
     */
    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter in register adds only CONNECTIVITY_ACTION, so this check ignores any
            // other delivered intent.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A null active network means there is no default connection, which is reported as
                // disconnected in the else branch below.
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (getListener() != null) {
                            getListener().onWifiConnected();
                        }
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        if (getListener() != null) {
                            getListener().onMobileConnected();
                        }
                    } else {
                        // Any other connected type, for example Ethernet, is reported to the
                        // listener as disconnected.
                        if (getListener() != null) {
                            getListener().onDisconnected();
                        }
                    }
                } else {
                    if (getListener() != null) {
                        getListener().onDisconnected();
                    }
                }
            }
        }
    };

    /**
     * The listener is stored before registering, so the first broadcast after registration already
     * finds it.
     */
    public static void register(NetworkListener listener) {
        NetworkMonitor.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Uses AppContextHolder's context rather than a caller-supplied one, so the receiver is
        // tied to the application context, not to an activity.
        AppContextHolder.getContext().getApplicationContext().registerReceiver(receiver, filter);
    }


    /**
     * Starts from NETWORK_NO and only changes it when an active network exists and is available;
     * with no default network the info is null and NETWORK_NO is returned.
     */
    public static NetworkType getNetworkType(Context context) {
        NetworkType netType = NetworkType.NETWORK_NO;
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // A network that exists but reports isAvailable false also yields NETWORK_NO.
        if (networkInfo != null && networkInfo.isAvailable()) {

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = NetworkType.NETWORK_WIFI;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Subtypes are grouped by generation; any subtype not listed below, for example
                // NETWORK_TYPE_NR, falls through to the default branch.
                int nSubType = networkInfo.getSubtype();
                switch (nSubType) {
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        netType = NetworkType.NETWORK_4G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        netType = NetworkType.NETWORK_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        netType = NetworkType.NETWORK_2G;
                        break;
                    default:
                        // Falls back to the subtype name, compared case-insensitively, so a code
                        // reported as "WCDMA", "TD-SCDMA" or "CDMA2000" still counts as 3G; any
                        // other name gives NETWORK_UNKNOWN.
                        String subName = networkInfo.getSubtypeName();
                        if (subName.equalsIgnoreCase("TD-SCDMA") || subName.equalsIgnoreCase("WCDMA")
                                || subName.equalsIgnoreCase("CDMA2000")) {
                            netType = NetworkType.NETWORK_3G;
                        } else {
                            netType = NetworkType.NETWORK_UNKNOWN;
                        }
                        break;
                }
            } else {
                // A connected type that is neither Wi-Fi nor mobile, such as Ethernet, is UNKNOWN
                // here, while the receiver reports the same case as disconnected.
                netType = NetworkType.NETWORK_UNKNOWN;
            }
        }
        return netType;
    }

    /**
     * Returns null when there is no active default network, so callers must check, as
     * getNetworkType does.
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    public static NetworkListener getListener() {
        return listener;
    }

    /**
     * Exactly one of these methods is called per connectivity broadcast, chosen by the active
     * network's type.
     */
    public interface NetworkListener {
        public void onWifiConnected();

        public void onDisconnected();

        public void onMobileConnected();
    }
}
