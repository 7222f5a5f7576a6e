/*
 * Builds the network service objects the app calls through, each created lazily on first access by
 * NetHelper.newRetrofit with its own base URL. The user and shua services pick a test or
 * production host from AnalyticsSetup.isTestServer() at that first access, so a later switch does
 * not change a service already built.
 */
package app.bootstrap

import analytics.AnalyticsSetup
import api.ApiService
import com.dreamlin.data_core.helper.NetHelper

object ApiProvider {
    private const val BASE_URL = "wlghc"
    @Suppress("unused")
    private val baseUrl = "https://pages.example/$BASE_URL"
    private val assetBaseUrl = "file:////android_asset/web/"

    fun getAssetBaseUrl() = assetBaseUrl

    /** gank 接口 */
    @Suppress("unused")
    private val ganRetrofit: ApiService by lazy {
        NetHelper.newRetrofit("https://gank.io/api/v2/")
    }

    /** 用户服务 */
    val userRetrofit: ApiService by lazy {
        NetHelper.newRetrofit(
            if (AnalyticsSetup.isTestServer()) "http://test-api.example/"
            else "https://user.example/"
        )
    }

    /** 刷服务 */
    val shuaRetrofit: ApiService by lazy {
        NetHelper.newRetrofit(
            if (AnalyticsSetup.isTestServer()) "http://test-api.example/shua-wlghc/"
            else "https://api.example/shua-wlghc/"
        )
    }
}
