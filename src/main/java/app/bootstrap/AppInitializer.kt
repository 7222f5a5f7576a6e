/*
 * Brings the app's analytics and crash-reporting SDKs up once, looks up the device OAID and copies
 * it into the shared request headers and params, then walks the user through runtime permissions
 * before starting location and device-info collection. Permissions come either from a fixed list
 * or from a remotely configured rule chosen by channel and version. Every permission path ends by
 * calling initPermissionServices and then the caller's afterPermission callback. When the OAID
 * lookup fails or is unsupported, a startup report is owed. Whichever of setOaidPending and
 * initSdks runs second sends it, coordinated through oaidPending under initLock. Once location is
 * granted, this object becomes the location listener and uploads location data at most once per
 * day.
 */
package app.bootstrap

import analytics.AnalyticsSetup
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dreamlin.base.call.DCall
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.whyd.wlghc.application.App
import com.whyd.wlghc.entity.CityCode
import com.whyd.wlghc.entity.Permission
import com.whyd.wlghc.entity.PermissionConf
import com.whyd.wlghc.global.GlobalInstance
import kotlinx.coroutines.GlobalScope
import location.LocationHelper
import oaid.OaidCallback
import oaid.OaidHelper
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.json.JSONObject
import permission.PermissionRequester
import permission.PermissionResult
import privacy.PrivacyUtils
import report.StartupReporter
import repository.ApiRepository
import app.analytics.EventBuilder
import app.analytics.EventTracker
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A single process-wide instance that initPermissionServices registers as the LocationHelper
 * listener, so location callbacks land in onLocationChanged.
 */
object AppInitializer : LocationHelper.OnLocationListener {

    /**
     * Written only while initLock is held. initSdks also reads it without the lock as a fast path.
     */
    private var sdkInitialized = false
    /**
     * Volatile so the unlocked check at the top of fetchOaid sees a value set by another thread
     * under oaidLock.
     */
    @Volatile
    private var oaidRequested = false
    /**
     * True when an OAID failure or missing support was seen before the SDKs started. Guarded by
     * initLock and cleared by initSdks once the deferred report is sent.
     */
    private var oaidPending = false
    /**
     * initLock orders SDK start against the pending-report flag. oaidLock serializes the first
     * OAID lookup so only one lookup is started.
     */
    private val initLock = ReentrantLock()
    private val oaidLock = ReentrantLock()
    /**
     * The LBS-upload use case and the ApiRepository instance are only built on the first getUseCase
     * call.
     */
    private val useCaseLazy = lazy { UploadLbsUseCase(ApiRepository.Holder.getInstance()) }

    /**
     * Every call returns the same lazily created use case.
     */
    fun getUseCase(): UploadLbsUseCase = useCaseLazy.value
    val isSdkInitialized: Boolean get() = sdkInitialized
    val isOaidRequested: Boolean get() = oaidRequested

    /**
     * Once the SDKs are up, initSdks won't run again, so a report held back now is sent at once.
     */
    fun setOaidPending(value: Boolean) {
        // Checking sdkInitialized and writing oaidPending under the same lock as initSdks stops
        // the report from being lost between the two. Passing false only clears the flag.
        initLock.withLock {
            if (value && sdkInitialized) StartupReporter.report() else oaidPending = value
        }
    }

    /**
     * Restores identifiers saved in earlier runs into DeviceInfo and puts the cached OAID into the
     * oaid header. It returns true when the device ID or the OAID is still missing. For example, a
     * first launch with an empty store returns true.
     */
    fun needsOaidRefresh(): Boolean {
        DeviceInfo.setDeviceId(CoreMMKV.mmkv.decodeString("localDeviceId", null))
        DeviceInfo.setAndroidId(CoreMMKV.mmkv.decodeString("localAndroidId", null).orEmpty())
        DeviceInfo.setMacAddress(CoreMMKV.mmkv.decodeString("localMacAddress", null).orEmpty())
        val oaid = CoreMMKV.mmkv.decodeString("oaid", "")
        Common.headers["oaid"] = oaid
        return DeviceInfo.getDeviceId().isNullOrEmpty() || oaid.isNullOrEmpty()
    }

    /**
     * Uses double-checked start: the unlocked test skips the lock after startup, and the locked
     * test stops a second thread that was waiting on the lock from starting the SDKs again.
     */
    fun initSdks() {
        if (sdkInitialized) return
        initLock.withLock {
            if (sdkInitialized) return
            AnalyticsSetup.initialize()
            val configOptions = SAConfigOptions("http://collector.example/data/v1?project=mvp")
            configOptions.enableLog(false)
            SensorsDataAPI.startWithConfigOptions(App.getInstance(), configOptions)
            // The flag is set before the startup event and before the pending check, so a
            // setOaidPending(true) arriving after this point reports at once instead of setting a
            // flag nobody reads.
            sdkInitialized = true
            EventTracker.trackStartup(App.isRemoteConfigMode())
            // OAID lookup finished before the SDKs were ready, so run the deferred report now
            if (oaidPending) {
                oaidPending = false
                StartupReporter.report()
            }
            // Crash reporting starts last, inside the lock, so it is set up exactly once along
            // with the analytics SDKs.
            initBugly()
        }
    }

    /**
     * Passes the current identifiers to PrivacyUtils. A null token becomes an empty string, and
     * the OAID is taken from the shared header, so this reflects whatever fetchOaid or
     * needsOaidRefresh last stored there.
     */
    fun reportDeviceInfo() {
        PrivacyUtils.getInstance().setDeviceInfo(
            GlobalInstance.getUserId(),
            DeviceInfo.getChannel(),
            GlobalInstance.getToken() ?: "",
            "1.1.0",
            android.os.Build.VERSION.SDK_INT.toString(),
            AnalyticsSetup.getDistinctId(),
            Common.headers["oaid"].toString(),
            DeviceInfo.getAndroidId(),
            android.os.Build.BRAND,
            DeviceInfo.getMacAddress(),
            "wlghc",
            App.getInstance().applicationContext
        )
    }

    /**
     * Both context and call are optional. When a context is given, DeviceInfo is initialized
     * before anything else. After the first lookup has started, callers are served from the OAID
     * cached in MMKV, or an empty string if none is cached, instead of starting a new lookup.
     */
    fun fetchOaid(context: Context? = null, call: DCall<String>? = null) {
        context?.let { DeviceInfo.initialize(it) }
        if (oaidRequested) {
            val oaid = CoreMMKV.mmkv.decodeString("oaid", "")
            Common.headers["oaid"] = oaid
            Common.params["oaid"] = oaid
            call?.back(oaid)
            reportDeviceInfo()
            return
        }
        // A second check under oaidLock covers threads that passed the unlocked check while
        // another thread was starting the lookup.
        oaidLock.withLock {
            if (oaidRequested) {
                val oaid = CoreMMKV.mmkv.decodeString("oaid", "")
                Common.headers["oaid"] = oaid
                Common.params["oaid"] = oaid
                call?.back(oaid)
                reportDeviceInfo()
                return
            }
            // The Android ID is loaded whether or not OAID is supported.
            DeviceInfo.loadAndroidId(App.getInstance())
            if (OaidHelper.isSupported(context)) {
                OaidHelper.getOaid(context, object : OaidCallback {
                    // On failure the callback gets an empty string. The pending flag lets initSdks
                    // still send the startup report, or it is sent now if the SDKs are up.
                    override fun onError(e: Exception?) {
                        reportDeviceInfo()
                        e?.printStackTrace()
                        call?.back("")
                        setOaidPending(true)
                    }

                    // A null OAID stores nothing, leaves the headers unchanged and passes null to
                    // the callback. Unlike onError, it does not set the pending flag.
                    override fun onSuccess(oaid: String?) {
                        oaid?.let {
                            CoreMMKV.mmkv.encode("oaid", it)
                            Common.headers["oaid"] = it
                            Common.params["oaid"] = it
                            reportDeviceInfo()
                        }
                        call?.back(oaid)
                    }
                })
            } else {
                // Missing OAID support is handled like a failed lookup: empty result, and the
                // startup report is queued or sent.
                call?.back("")
                setOaidPending(true)
            }
            // Set once the lookup has been started, not when its callback arrives, so later
            // callers take the cached branch above.
            oaidRequested = true
        }
    }

    /**
     * A stateless variant of fetchOaid. It never caches, touches headers or flags, or reports
     * device info. Errors and missing support both give the callback an empty string.
     */
    fun fetchOaidIfSupported(context: Context?, call: DCall<String>?) {
        if (OaidHelper.isSupported(context)) {
            OaidHelper.getOaid(context, object : OaidCallback {
                override fun onError(e: Exception?) {
                    call?.back("")
                }

                override fun onSuccess(oaid: String?) {
                    call?.back(oaid)
                }
            })
        } else {
            call?.back("")
        }
    }

    /**
     * Acts only when a login token exists, and always returns true. The upload day is kept as a
     * day-of-year number. For example, with 45 stored and today being day 46, the city code and
     * location are uploaded and 46 is stored, so later calls on day 46 do nothing.
     */
    override fun onLocationChanged(
        longitude: Double,
        latitude: Double,
        cityCode: String?,
        isActive: Boolean
    ): Boolean {
        val dayOfYear = Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_YEAR)
        if (!GlobalInstance.getToken().isNullOrEmpty()) {
            val lastUploadDay = CoreMMKV.mmkv.decodeInt("lbsUploadDay", 0)
            // Location info is uploaded at most once per day
            if (dayOfYear != lastUploadDay) {
                cityCode?.let {
                    Common.headers["cityCode"] = it
                    uploadCityCode(it)
                }
                // The day is stored before the upload result is known and even when cityCode is
                // null, so a failed upload is not retried until the day number changes.
                CoreMMKV.mmkv.encode("lbsUploadDay", dayOfYear)
                uploadLbsInfo()
            }
        }
        return true
    }

    /**
     * Sends the city code to the Cocos side as an integer. Null or non-numeric input becomes 0,
     * e.g. "310100" becomes 310100 and "abc" becomes 0.
     */
    private fun uploadCityCode(cityCode: String?) {
        val callbackFunction = NativeCallCocosBridge.CallbackFunction("updateCityCode")
        val code = cityCode?.toIntOrNull() ?: 0
        callbackFunction.callback(CityCode(code))
    }

    /**
     * Sets up crash reporting with native crash monitoring and uploads from this process. The
     * Bugly device ID is the OAID cached at this moment, which is empty if no lookup has succeeded
     * yet.
     */
    private fun initBugly() {
        val strategy = CrashReport.UserStrategy(App.getInstance())
        strategy.setEnableNativeCrashMonitor(true)
        strategy.setUploadProcess(true)
        val oaid = CoreMMKV.mmkv.decodeString("oaid", "")
        Log.e("bugly", "debug: $oaid")
        strategy.setDeviceID(oaid)
        // Each crash is also reported as an apm analytics event, with crash type, message and
        // stack packed as JSON into extend5.
        strategy.setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
            // Synchronized so crashes reported from several threads build and track their events
            // one at a time.
            @Synchronized
            override fun onCrashHandleStart(
                crashType: Int,
                errorType: String,
                errorMessage: String,
                errorStack: String
            ): MutableMap<String, String> {
                // Failures while building or tracking the event are only logged, so the crash
                // handler still returns normally.
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("crashType", crashType.toString())
                    jsonObject.put("error", errorMessage)
                    jsonObject.put("stack", errorStack)
                    val createEventInfo = EventBuilder.create("apm")
                    createEventInfo.put("ad_action", "crash")
                    createEventInfo.put("extend5", jsonObject.toString())
                    createEventInfo.track(true, true)
                    Log.e("bugly", "debug: send：$errorMessage")
                } catch (e: Exception) {
                    Log.e("bugly", "debug: 上报失败")
                }
                // The Kotlin override must return a non-null map, so a null from the superclass
                // becomes an empty map.
                return super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack)
                    ?: HashMap()
            }
        })
        CrashReport.initCrashReport(App.getInstance(), "YOUR_BUGLY_APP_ID", false, strategy)
        Log.e("bugly", "version: ${CrashReport.getBuglyVersion(App.getInstance())}")
    }

    /**
     * Calls the use case as a function with the parameter map and GlobalScope. Address fields come
     * from LocationHelper's last address and are null when there isn't one. A failure result is
     * only printed.
     */
    fun uploadLbsInfo() {
        getUseCase()(
            hashMapOf(
                "userId" to (GlobalInstance.getUserId() ?: ""),
                "latitude" to 0.0,
                "longitude" to 0.0,
                "province" to LocationHelper.getLastAddress()?.province,
                "city" to LocationHelper.getLastAddress()?.city,
                "cityCode" to LocationHelper.getLastAddress()?.cityCode,
                "district" to LocationHelper.getLastAddress()?.district,
                "adcode" to LocationHelper.getLastAddress()?.adcode
            ),
            GlobalScope
        ) { result ->
            result.fold(
                { it.printStackTrace() },
                {}
            )
        }
    }

    /**
     * Calls initSdks first, which does nothing after the first run, then starts only the services
     * whose permissions are granted. Location needs fine location. MAC loading needs network-state
     * or Wi-Fi-state access. IMEI and phone info need phone-state access. The context is used only
     * for the checks.
     */
    fun initPermissionServices(context: Context) {
        initSdks()
        EventTracker.trackClick("授权", "成功")
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationHelper.also {
                it.initialize()
                it.setListener(this)
                it.start()
            }
        }
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_WIFI_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            DeviceInfo.loadMacAddress(App.getInstance())
        }
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            DeviceInfo.loadImei(App.getInstance())
            DeviceInfo.loadPhoneInfo(App.getInstance())
        }
    }

    /**
     * Takes one of three paths. In remote-config mode with a permission config, it uses the
     * matching configured rule if one exists. In remote-config mode without a match or without a
     * config, it skips requesting. Otherwise it requests the fixed list. Each path runs
     * initPermissionServices(activity) and then afterPermission.
     */
    fun ensurePermissions(
        context: Context,
        activity: FragmentActivity,
        afterPermission: () -> Unit
    ) {
        if (App.isRemoteConfigMode()) {
            if (App.hasPermissionConfig()) {
                val resultConf = GlobalInstance.getCommonConfig()
                val channel = DeviceInfo.getChannel()
                // Exact channel match first, then the "ks" prefix entry, then the "all" entry
                var hitConf = resultConf?.permissions?.find {
                    it.channel.split(',').contains(channel) && AppHelper.compareVersions(
                        "1.1.0",
                        it.version
                    ) != -1
                } ?: resultConf?.permissions?.find {
                    it.channel == "ks" && channel.startsWith("ks") && AppHelper.compareVersions(
                        "1.1.0",
                        it.version
                    ) != -1
                } ?: resultConf?.permissions?.find {
                    it.channel == "all" && AppHelper.compareVersions("1.1.0", it.version) != -1
                }

                if (hitConf != null) {
                    requestConfiguredPermissions(context, activity, hitConf) {
                        initPermissionServices(activity)
                        afterPermission()
                    }
                } else {
                    initPermissionServices(activity)
                    afterPermission()
                }
            } else {
                initPermissionServices(activity)
                afterPermission()
            }
        } else {
            requestRequiredPermissions(context, activity) {
                initPermissionServices(activity)
                afterPermission()
            }
        }
    }

    /**
     * Collects every permission that is not granted or is revoked. Phone state is only asked for
     * below Android 10. If nothing is missing, it continues at once. Otherwise it uses
     * XXPermissions in compat or legacy mode, and PermissionRequester's requestEach in any other
     * case.
     */
    fun requestRequiredPermissions(
        context: Context,
        activity: FragmentActivity,
        afterPermission: () -> Unit
    ) {
        val permissions = mutableListOf<String>()
        val rxPermission = PermissionRequester(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (!rxPermission.isGranted(Manifest.permission.READ_PHONE_STATE) || rxPermission.isRevoked(
                Manifest.permission.READ_PHONE_STATE
            ))
        ) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (!rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || rxPermission.isRevoked(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || rxPermission.isRevoked(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (!rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || rxPermission.isRevoked(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (permissions.isEmpty()) {
            afterPermission()
            return
        }
        val permList = permissions.toTypedArray()
        try {
            if (GlobalInstance.isPermissionCompatMode() || GlobalInstance.isPermissionLegacyMode()) {
                EventTracker.initAndTrackClick("ks", "xx", "开始获取权限")
                // Re-checks the list with XXPermissions' own grant check. If that finds nothing
                // missing, it continues without showing a request.
                val notGranted = mutableListOf<String>()
                permissions.forEach {
                    if (XXPermissions.isGranted(activity, it)) {
                        return@forEach
                    }
                    notGranted.add(it)
                }
                if (notGranted.isEmpty()) {
                    EventTracker.initAndTrackClick("ks", "xx", "权限申请列表为空")
                    afterPermission()
                } else {
                    Log.d("Name@", "请求权限 $permissions")
                    XXPermissions.with(context)
                        .permission(permissions)
                        .request(object : OnPermissionCallback {
                            // Both a plain and a permanent denial continue without the
                            // permissions. A partial grant continues in onGranted, which asks
                            // again for the rest.
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                // Example: with three permissions requested and one denied, the
                                // size is 1 against 3, so this returns and the partial case is
                                // left to onGranted.
                                if (permissions.size < permList.size) return
                                if (doNotAskAgain) {
                                    EventTracker.initAndTrackClick("ks", "xx", "被永久拒绝授权, 无权限处理")
                                    afterPermission()
                                } else {
                                    EventTracker.initAndTrackClick("ks", "xx", "获取权限失败")
                                    afterPermission()
                                }
                            }

                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (!allGranted) {
                                    EventTracker.initAndTrackClick("ks", "xx", "获取部分权限成功")
                                    // The retry recomputes the missing list from scratch, so
                                    // already granted permissions are not asked for again.
                                    requestRequiredPermissions(context, activity, afterPermission)
                                } else {
                                    EventTracker.initAndTrackClick("ks", "xx", "所有权限已经被授予")
                                    afterPermission()
                                }
                            }
                        })
                }
                // Tracked as soon as the request is issued, while the callbacks above arrive
                // later.
                EventTracker.initAndTrackClick("ks", "xx", "获取权限完成")
            } else {
                EventTracker.initAndTrackClick("ks", "rx", "开始获取权限")
                // onPermissionResult runs for every emitted result, so afterPermission can run
                // once per emitted result.
                rxPermission.requestEach(*permList)
                    .subscribe({ onPermissionResult(afterPermission, context, activity, it) }, { logPermissionError(it) })
                EventTracker.initAndTrackClick("ks", "rx", "获取权限完成")
            }
            EventTracker.checkPermissions(context)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            afterPermission()
        }
    }

    /**
     * A grant continues the flow. A denial that can still be asked again re-runs the whole
     * request, which recomputes what is missing. A denial with no rationale is treated as
     * permanent and continues without the permission.
     */
    private fun onPermissionResult(
        afterPermission: () -> Unit,
        context: Context,
        activity: FragmentActivity,
        it: PermissionResult
    ) {
        if (it.granted) {
            EventTracker.initAndTrackClick("ks", "rx", "所有权限已经被授予")
            afterPermission()
            return
        }
        if (it.shouldShowRequestPermissionRationale) {
            EventTracker.initAndTrackClick("ks", "rx", "获取部分权限成功")
            requestRequiredPermissions(context, activity, afterPermission)
        } else {
            EventTracker.initAndTrackClick("ks", "rx", "被永久拒绝授权, 无权限处理")
            afterPermission()
        }
    }

    private fun logPermissionError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * Builds the request from the phone, location and storage groups of the chosen rule, each
     * enabled by apply. A forced group is asked for whenever its permissions are missing. An
     * optional group is asked for on a two-day timer. dic records which group each requested
     * permission came from, so results can be judged by that group's force flag.
     */
    fun requestConfiguredPermissions(
        context: Context,
        activity: FragmentActivity,
        conf: PermissionConf,
        afterPermission: () -> Unit
    ) {
        val permissions = mutableListOf<String>()
        val rxPermission = PermissionRequester(activity)
        val dic = hashMapOf<String, Permission>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && conf.phone.apply) {
            if (conf.phone.force) {
                if (!rxPermission.isGranted(Manifest.permission.READ_PHONE_STATE) || rxPermission.isRevoked(
                        Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE)
                    dic[Manifest.permission.READ_PHONE_STATE] = conf.phone
                }
            } else {
                // Optional permissions are asked again at most every two days
                val lastRequest = CoreMMKV.mmkv.decodeLong("lastRequestPhone", 0)
                val currentTime = System.currentTimeMillis()
                // The interval is 172,800,000 ms. A missing key reads as 0, so the first run
                // always asks. The timestamp is saved when the permission is queued, before the
                // user answers, so a dismissed dialog still starts the two-day wait.
                if (currentTime - lastRequest >= 2 * 24 * 60 * 60 * 1000) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE)
                    dic[Manifest.permission.READ_PHONE_STATE] = conf.phone
                    CoreMMKV.mmkv.encode("lastRequestPhone", currentTime)
                }
            }
        }
        if (conf.location.apply) {
            if (conf.location.force) {
                if (!rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || rxPermission.isRevoked(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    dic[Manifest.permission.ACCESS_FINE_LOCATION] = conf.location
                }
            } else {
                val lastRequest = CoreMMKV.mmkv.decodeLong("lastRequestLocation", 0)
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastRequest >= 2 * 24 * 60 * 60 * 1000) {
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    dic[Manifest.permission.ACCESS_FINE_LOCATION] = conf.location
                    CoreMMKV.mmkv.encode("lastRequestLocation", currentTime)
                }
            }
        }
        if (conf.storage.apply) {
            if (conf.storage.force) {
                if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || rxPermission.isRevoked(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    dic[Manifest.permission.WRITE_EXTERNAL_STORAGE] = conf.storage
                }
                if (!rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || rxPermission.isRevoked(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    dic[Manifest.permission.READ_EXTERNAL_STORAGE] = conf.storage
                }
            } else {
                // Optional storage asks for read and write together under one shared timestamp.
                val lastRequest = CoreMMKV.mmkv.decodeLong("lastRequestStorage", 0)
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastRequest >= 2 * 24 * 60 * 60 * 1000) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    dic[Manifest.permission.WRITE_EXTERNAL_STORAGE] = conf.storage
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    dic[Manifest.permission.READ_EXTERNAL_STORAGE] = conf.storage
                    CoreMMKV.mmkv.encode("lastRequestStorage", currentTime)
                }
            }
        }
        if (permissions.isEmpty()) {
            afterPermission()
            return
        }
        val strs = permissions.toTypedArray()

        try {
            // handleConfiguredPermissionResult runs for every emitted result, and the catch below
            // continues the flow if the request throws.
            rxPermission.requestEach(*strs)
                .subscribe(
                    { handleConfiguredPermissionResult(afterPermission, dic, context, activity, conf, it) }, { logPermissionError(it) })
            EventTracker.checkPermissions(context)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            afterPermission()
        }
    }

    /**
     * The result name may hold several comma-separated permissions, and each is trimmed and looked
     * up in dic. A denial that can be asked again re-runs the configured request only when one of
     * them is forced. On that re-run, optional groups inside their two-day window are skipped.
     */
    private fun handleConfiguredPermissionResult(
        afterPermission: () -> Unit,
        dic: HashMap<String, Permission>,
        context: Context,
        activity: FragmentActivity,
        hitConf: PermissionConf,
        it: PermissionResult
    ) {
        if (it.granted) {
            afterPermission()
            return
        }
        if (it.shouldShowRequestPermissionRationale) {
            if (it.name.split(',').any { dic[it.trim()]?.force == true }) {
                requestConfiguredPermissions(context, activity, hitConf, afterPermission)
            } else {
                afterPermission()
            }
        } else {
            // A forced permission was permanently denied: send the user to the app settings
            val forceDenied = it.name.split(',').any { dic[it.trim()]?.force == true }
            // This branch opens the app details settings with request code 34 and does not call
            // afterPermission itself.
            if (forceDenied) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivityForResult(intent, 34)
            } else {
                afterPermission()
            }
        }
    }
}
