/*
 * Loads a splash ad through SdkAdLoader and renders it into a container, routing outcomes to
 * optional callbacks. Instances come from create, which sets the activity, slot, timeout,
 * container, type and SplashCallback. The with methods attach load and error callbacks and must
 * run before load, because the loader's callback reads those fields when it fires. On failure the
 * message is posted to CrashReport and forwarded. On success the data goes to the load callback, a
 * SplashAdListener is attached, and the ad renders if a container exists.
 */
package splash

import android.app.Activity
import android.view.ViewGroup

import com.meltezo.adsdkgroup.loader.SdkAdLoader
import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import com.dreamlin.base.call.DCall
import com.dreamlin.utils.ThreadUtils
import com.tencent.bugly.crashreport.CrashReport

import adlistener.SplashLoadCallback
import adexception.AdException
import callback.SplashCallback
import adlog.AdLog

class SplashAd {
    private var activity: Activity? = null
    private var slotId: String? = null
    private var container: ViewGroup? = null

    private var adLoadCallback: DCall<CAdSplashData<*>>? = null
    private var errorCallback: DCall<String>? = null
    /**
     * Internal so that SplashAdListener can read it and forward display events to the caller.
     */
    internal var splashCallback: SplashCallback? = null
    /**
     * Stays 0 until create sets it, so a SplashAd must come from create before load.
     */
    private var timeoutMillis: Int = 0
    private var adType: Int =0

    fun withErrorCallback(errorCallback: DCall<String>): SplashAd {
        this.errorCallback = errorCallback
        return this
    }

    fun withAdLoadCallback(adLoadCallback: DCall<CAdSplashData<*>>): SplashAd {
        this.adLoadCallback = adLoadCallback
        return this
    }

    fun load(): SplashAd {
        SdkAdLoader.loadSplash(
            activity,
            adType,
            false,
            slotId, timeoutMillis,
            object : SplashLoadCallback<CAdSplashData<*>> {
                override fun onAdFail(s: String?) {
                    AdLog.log("AdSplash.onAdFail")
                    // The failure message is wrapped in an AdException with code 1001 so it
                    // reaches the crash reports even when no errorCallback is set.
                    CrashReport.postCatchedException(
                        AdException("splash", 1001, s),
                        ThreadUtils.MAIN_THREAD
                    )
                    errorCallback?.back(s)
                }

                override fun onAdLoad(cAdSplashData: CAdSplashData<*>) {
                    if (adLoadCallback != null) {
                        adLoadCallback?.back(cAdSplashData)
                    }
                    cAdSplashData.setSplashAdListener(
                        SplashAdListener(
                            this@SplashAd
                        )
                    )
                    // With a null container nothing renders here, and the caller only gets the
                    // data through adLoadCallback.
                    container?.let { cAdSplashData.renderSplash(activity, it) }
                }
            })

        return this
    }

    companion object{
        fun create(activity: Activity, codeId:String?,timeoutMillis:Int, viewGroup: ViewGroup?, adType:Int, splashCallback: SplashCallback?): SplashAd {
            val splashAd = SplashAd()
            splashAd.activity = activity
            splashAd.slotId = codeId
            splashAd.timeoutMillis = timeoutMillis
            splashAd.container = viewGroup
            splashAd.adType = adType
            splashAd.splashCallback = splashCallback
            return splashAd
        }
    }

}
