/*
 * Fetches init parameters through OaidSdk, then either stops early or collects device identifiers
 * and requests an OAID result, pushing the fallback and forced flags into App. checkAndInit drives
 * the flow: fetchInitInfo sets forced, then requestDeviceOaid goes through AppInitializer to
 * fetchOaid, which calls OaidSdk.requestOaid and sets oaidFallback. The two fields are shared
 * state that isOaidFallbackActive reads together, so they reflect the most recent init and OAID
 * responses.
 */
package app.sdk.init

import android.os.Build
import app.bootstrap.AppHelper
import app.bootstrap.AppInitializer
import callback.ResultCallback
import com.dreamlin.device.DeviceInfo
import com.dreamlin.device.MacAddressUtils
import com.whyd.wlghc.application.App
import model.OaidParams
import model.OaidResult
import oaid.OaidSdk
import privacy.PrivacyUtils
import request.InitRequest

/**
 * OAID 拉取流程管理器。
 *
 * 负责获取初始化数据、组装设备信息并查询 OAID，最终结果同步给 App。
 */
object SdkBootstrap {

    /**
     * 初始化数据的 status 为 1 或获取初始化数据失败时为 true。
     */
    var forced = false

    /**
     * OAID 查询结果的降级标记；查询失败或结果为空时为 true。
     */
    var oaidFallback = false

    /**
     * 执行 OAID 拉取流程。
     *
     * @param params 初始化数据中的参数。
     * @param callback 拉取结束后的回调，失败时传入 null。
     */
    private fun requestDeviceOaid(
        params: OaidParams,
        callback: (OaidResult?) -> Unit,
    ) {
        // 通过 AppInitializer 取得 OAID 后继续拉取子流程。
        AppInitializer.fetchOaidIfSupported(App.getInstance()) { oaid ->
            fetchOaid(params, callback, oaid)
        }
    }

    /**
     * OAID 拉取子流程。
     *
     * @param params 拉取参数。
     * @param callback 结果回调。
     * @param oaid 已取得的 OAID。
     */
    private fun fetchOaid(
        params: OaidParams,
        callback: (OaidResult?) -> Unit,
        oaid: String,
    ) {
        val useLimited = params.isLimited()
        val usePackages = params.packages()

        val app = App.getInstance()
        val agreed = AppHelper.isAgreed()

        val deviceSN = DeviceInfo.serial()
        val osVersion = DeviceInfo.osVersion()
        val brand = DeviceInfo.brand()
        val androidId = DeviceInfo.getAndroidId()
        val channel = DeviceInfo.getChannel()
        val macAddress = MacAddressUtils.macAddress(App.getInstance())

        // 组装初始化请求参数，包含当前设备与渠道信息。
        val initRequest = InitRequest(
            "wlghc",
            osVersion,
            oaid,
            brand,
            androidId,
            channel,
            macAddress,
            "1.1.0",
            deviceSN,
            Build.MODEL,
            0,
            agreed,
        )
        // The limited flag is not a constructor argument, so it is applied to the request after it
        // is built.
        initRequest.setOaidLimited(useLimited)

        OaidSdk.requestOaid(
            app,
            initRequest,
            usePackages,
            "",
            object : ResultCallback<OaidResult> {
                override fun onSuccess(result: OaidResult?) {
                    // A successful call with a null result still counts as fallback, so
                    // oaidFallback becomes true.
                    oaidFallback = result?.fallback() ?: true
                    callback(result)
                }

                override fun onFailed(msg: String) {
                    oaidFallback = true
                    callback(null)
                }
            },
        )
    }

    /**
     * 获取初始化数据后决定是否继续拉取 OAID。
     *
     * 流程：
     * 1. 获取初始化数据。
     * 2. status 为 1 且 [mustOneLock] 为 true 时直接以 true 结束；否则拉取 OAID，并将结果同步给 App。
     *
     * @param mustOneLock 为 true 且 status 为 1 时跳过 OAID 拉取。
     */
    fun checkAndInit(mustOneLock: Boolean, callback: ((Boolean) -> Unit)?) {
        fetchInitInfo { params ->
            val successed = params?.status() == 1
            // In this branch fetchInitInfo has already set forced to true, so isOaidFallbackActive
            // will also return true.
            if (successed && mustOneLock) {
                App.setOaidFallback(true)
                App.setForced(true)
                callback?.invoke(true)
            } else {
                // If fetching the init data failed, params is null and a default OaidParams is
                // used, so the OAID request still runs.
                requestDeviceOaid(params ?: OaidParams()) { it ->
                    // 结果为 null 时两项均按 true 处理。
                    val fallback = it?.fallback() ?: true
                    val forced = it?.forced() ?: true
                    App.setOaidFallback(fallback)
                    // App's forced flag comes from the OAID result here, and this object's forced
                    // field keeps the value fetchInitInfo set from status.
                    App.setForced(forced)
                    // The callback receives the fallback flag in both branches, so true means
                    // fallback rather than success.
                    callback?.invoke(fallback)
                }
            }
        }
    }

    /**
     * 获取初始化数据，并根据 status 更新 [forced]。
     */
    fun fetchInitInfo(callback: (OaidParams?) -> Unit) {
        OaidSdk.fetchInitInfo(
            App.getInstance(),
            PrivacyUtils.policyVersion,
            "wlghc",
            DeviceInfo.osVersion(),
            "1.1.0",
            object : ResultCallback<OaidParams> {
                override fun onSuccess(result: OaidParams?) {
                    // A null result or any status other than 1 gives false.
                    val on = result?.status() == 1
                    forced = on
                    callback(result)
                }

                override fun onFailed(msg: String) {
                    forced = true
                    callback(null)
                }
            },
        )
    }

    /**
     * [forced] 为 true 时恒为 true，否则返回 [oaidFallback]。
     */
    fun isOaidFallbackActive(): Boolean {
        // For example, forced true with oaidFallback false returns true, and forced false with
        // oaidFallback false returns false.
        return if (forced) true else oaidFallback
    }
}
