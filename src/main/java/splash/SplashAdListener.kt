/*
 * Maps splash ad events to the owning SplashAd's SplashCallback: skip, countdown end and error
 * each become onClose, a click becomes onClick, and show is ignored.
 */
package splash

import adlistener.SplashEventListener
import adlog.AdLog

class SplashAdListener(private val splashAd: SplashAd) : SplashEventListener {


    override fun onAdShow() {

    }


    override fun onAdSkip() {
        AdLog.log("AdSplash.onAdSkip")
        splashAd.splashCallback?.onClose()

    }

    override fun onAdClicked() {
        splashAd.splashCallback?.onClick()
    }


    override fun onAdTimeOver() {
        AdLog.log("AdSplash.onAdTimeOver")
        splashAd.splashCallback?.onClose()
    }

    override fun onError(s: String?) {
        AdLog.log("AdSplash.onError")
        splashAd.splashCallback?.onClose()
    }
}
