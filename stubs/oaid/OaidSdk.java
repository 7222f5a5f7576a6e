package oaid;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import callback.ResultCallback;
import model.OaidParams;
import model.OaidResult;
import request.InitRequest;

/**
 * Stand-in for the OAID cloud SDK. Its answers are computed from the request and from system
 * properties: "oaidsdk.status" (a number, or "fail"), "oaidsdk.limited", "oaidsdk.packages"
 * (comma-separated), "oaidsdk.query" ("fail") and "oaidsdk.forced".
 */
public class OaidSdk {

    public static void fetchInitInfo(Context context, String policyVersion, String product, String osVersion,
                                     String appVersion, ResultCallback<OaidParams> callback) {
        String status = System.getProperty("oaidsdk.status", "0");
        if ("fail".equals(status) || TextUtils.isEmpty(product)) {
            callback.onFailed("init info unavailable");
            return;
        }
        String packages = System.getProperty("oaidsdk.packages", "");
        List<String> packageList = packages.isEmpty() ? Collections.emptyList() : Arrays.asList(packages.split(","));
        callback.onSuccess(new OaidParams(Integer.parseInt(status), Boolean.getBoolean("oaidsdk.limited"), packageList));
    }

    /** Falls back when the device gave no OAID, the OAID is limited or the user has not agreed. */
    public static void requestOaid(Context context, InitRequest request, List<String> packages, String extra,
                                   ResultCallback<OaidResult> callback) {
        if ("fail".equals(System.getProperty("oaidsdk.query"))) {
            callback.onFailed("OAID query failed");
            return;
        }
        boolean fallback = TextUtils.isEmpty(request.oaid) || request.oaidLimited || !request.agreed;
        callback.onSuccess(new OaidResult(fallback, Boolean.getBoolean("oaidsdk.forced")));
    }
}
