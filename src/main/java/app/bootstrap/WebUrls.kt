/*
 * Builds the web page links the app shows, both local asset pages and hosted privacy and agreement
 * pages, and passes every one through appendHeaders so the common request headers travel as query
 * parameters. The hosted privacy and agreement links are chosen per device vendor through
 * GlobalInstance checks, falling back to generic pages.
 */
package app.bootstrap

import com.dreamlin.data_core.interceptor.Common
import com.whyd.wlghc.global.GlobalInstance

object WebUrls {

    /**
     * Per-vendor copies of the privacy page, one of which privacyForDevice picks.
     */
    private val privacyUrl = "https://static.example/app/privacy/wlghc/wlghc-privacy.html"
    private val huaweiPrivacyUrl = "https://static.example/app/privacy/wlghc/wlghc-huawei-privacy.html"
    private val honorPrivacyUrl = "https://static.example/app/privacy/wlghc/wlghc-honor-privacy.html"
    private val vivoPrivacyUrl = "https://static.example/app/privacy/wlghc/wlghc-vivo-privacy.html"
    private val xiaomiPrivacyUrl = "https://static.example/app/privacy/wlghc/wlghc-xiaomi-privacy.html"
    private val oppoPrivacyUrl = "https://static.example/app/privacy/wlghc/wlghc-oppo-privacy.html"

    /**
     * Per-vendor agreement pages, picked by agreementForDevice.
     */
    private val agreementUrl = "https://static.example/app/privacy/wlghc/wlghc-agreement.html"
    private val huaweiAgreementUrl = "https://static.example/app/privacy/wlghc/wlghc-huawei-agreement.html"
    private val honorAgreementUrl = "https://static.example/app/privacy/wlghc/wlghc-honor-agreement.html"
    private val vivoAgreementUrl = "https://static.example/app/privacy/wlghc/wlghc-vivo-agreement.html"
    private val xiaomiAgreementUrl = "https://static.example/app/privacy/wlghc/wlghc-xiaomi-agreement.html"
    private val oppoAgreementUrl = "https://static.example/app/privacy/wlghc/wlghc-oppo-agreement.html"

    /**
     * Writes the asset path out directly rather than using ApiProvider.getAssetBaseUrl(), though
     * both name the same folder.
     */
    fun thirdPartyListUrl() = appendHeaders("file:////android_asset/web/third.html")

    fun privacyPage(): String = appendHeaders("${ApiProvider.getAssetBaseUrl()}privacy.html")

    /**
     * The vendor checks run in order and the first true one wins, so a device for which both
     * isHuawei and isHonor return true gets the Huawei page.
     */
    fun agreementForDevice(): String {
        return appendHeaders(
            when {
                GlobalInstance.isHuawei() -> huaweiAgreementUrl
                GlobalInstance.isXiaomi() -> xiaomiAgreementUrl
                GlobalInstance.isVivo() -> vivoAgreementUrl
                GlobalInstance.isOppo() -> oppoAgreementUrl
                GlobalInstance.isHonor() -> honorAgreementUrl
                else -> agreementUrl
            }
        )
    }

    fun thirdPartyPage(): String = appendHeaders("https://pages.example/thirdPage.html")

    fun agreementPage(): String = appendHeaders("${ApiProvider.getAssetBaseUrl()}agreement.html")

    /**
     * Uses the same vendor order as agreementForDevice, so a device gets matching privacy and
     * agreement pages.
     */
    fun privacyForDevice(): String {
        return appendHeaders(
            when {
                GlobalInstance.isHuawei() -> huaweiPrivacyUrl
                GlobalInstance.isXiaomi() -> xiaomiPrivacyUrl
                GlobalInstance.isVivo() -> vivoPrivacyUrl
                GlobalInstance.isOppo() -> oppoPrivacyUrl
                GlobalInstance.isHonor() -> honorPrivacyUrl
                else -> privacyUrl
            }
        )
    }

    /** 将公共请求头以查询参数形式拼接到链接后。 */
    fun appendHeaders(url: String): String {
        // The header pairs start with "&" when the url already holds a query, else with "?". They
        // are added as they are, without encoding.
        var originStr = if (url.contains('?')) "$url&" else "$url?"
        // Each header adds "key=value&", in the iteration order of Common.headers at the time of
        // the call.
        Common.headers.forEach {
            originStr += "${it.key}=${it.value}&"
        }
        // Drops the trailing "&". With no headers it drops the added "?" or "&" instead. For example,
        // headers {a=1, b=2} turn "x" into "x?a=1&b=2" and "x?c=3" into "x?c=3&a=1&b=2", and no
        // headers leave "x".
        originStr = originStr.substring(0, originStr.length - 1)
        return originStr
    }
}
