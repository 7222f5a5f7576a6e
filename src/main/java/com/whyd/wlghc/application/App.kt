/*
 * Configures SdkInitializer in onCreate. The companion holds process-wide volatile flags, written
 * through setters and read through isRemoteConfigMode, and checks for a stored permission config.
 */
package com.whyd.wlghc.application

import com.dreamlin.base.ui.BaseApplication
import com.whyd.wlghc.global.GlobalInstance
import sdk2.SdkInitializer

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        SdkInitializer.configure(this, false)
    }

    companion object {
        /** Set from the OAID and init results; true means the remote permission config rules. */
        @Volatile
        private var forced = false
        @Volatile
        private var oaidFallback = false

        /**
         * The cast fails when BaseApplication.instance is not an App.
         */
        @JvmStatic
        fun getInstance(): App = BaseApplication.instance as App

        @JvmStatic
        fun setForced(value: Boolean) {
            forced = value
        }

        @JvmStatic
        fun setOaidFallback(value: Boolean) {
            oaidFallback = value
        }

        @JvmStatic
        fun isRemoteConfigMode(): Boolean = forced

        /**
         * True only when a common config is stored, parses as JSON and lists at least one
         * permission entry.
         */
        @JvmStatic
        fun hasPermissionConfig(): Boolean = !GlobalInstance.getCommonConfig()?.permissions.isNullOrEmpty()
    }
}
