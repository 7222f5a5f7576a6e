/*
 * Groups small app-wide helpers: the user-agreement flag kept in MMKV under "keyAgree", a readable
 * memory summary, opening the customer-service web page, and a numeric version comparison. The
 * only shared state is that stored flag, which setAgreed writes and isAgreed reads.
 */
package app.bootstrap

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle

import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.startActivity
import com.dreamlin.utils.ThreadUtils
import com.tencent.bugly.crashreport.CrashReport
import com.whyd.wlghc.common.component.WebActivity
import com.whyd.wlghc.global.GlobalInstance

object AppHelper {

    /**
     * Returns false until setAgreed has stored true under the same key.
     */
    fun isAgreed(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }

    /**
     * Yields three lines in whole megabytes, with integer division dropping any remainder, e.g. a
     * totalMem of 4294967296 bytes gives 4096MB; if the system service is not an ActivityManager,
     * the labels come back without numbers.
     */
    fun memoryInfo(context: Context) = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.run {
        val outInfo = ActivityManager.MemoryInfo()
        getMemoryInfo(outInfo)
        //总内存-可用内存
        val useMem = outInfo.totalMem - outInfo.availMem
        val stringBuilder = StringBuilder()
            .append("总内存:").append(outInfo.totalMem / 1024 / 1024).append("MB").append("\n")
            .append("已使用内存:").append(useMem / 1024 / 1024).append("MB").append("\n")
            .append("可用内存:").append(outInfo.availMem / 1024 / 1024).append("MB")
        stringBuilder.toString()
    } ?: ("总内存：\n已使用内存\n可用内存:")


    fun openCustomerService(app: NoBindActivity) {
        // The link carries the current user id from GlobalInstance, and the common header
        // parameters are appended afterwards by WebUrls.appendHeaders.
        val linkUrl = "https://chat.example/chat.html?staffid=YOUR_STAFF_ID&groupid=YOUR_GROUP_ID&product=wlghc&productName=我勒个合成&userId=${GlobalInstance.getUserId()}&appVersion=1.1.0"
        val bundle = Bundle()
        bundle.putString("title", "在线客服")
        bundle.putString("linkUrl", WebUrls.appendHeaders(linkUrl))
        app.startActivity(WebActivity::class.java, bundle)
    }

    /**
     * 按小节比较版本号
     *      * 返回值：
     *      * -1 小于
     *      * 0 等于
     *      * 1 大于
     * @param version1 数据1
     * @param version2 数据2
     * @return -1：version1 小于 version2  0：version1 等于 version2   1：version1 大于 version2；解析失败时返回 -1
     */
    fun compareVersions(version1: String, version2: String): Int {
        val components1 = version1.split(".").toTypedArray()
        val components2 = version2.split(".").toTypedArray()

        // Pad shorter version string with zeros
        val maxLength = Math.max(components1.size, components2.size)
        // Missing trailing parts count as 0, so "1.2" equals "1.2.0", and parts compare as
        // numbers, so "1.10" is greater than "1.9".
        for (i in 0 until maxLength) {
            var num1 = 0
            var num2 = 0
            try {
                num1 = if (components1.size > i) Integer.parseInt(components1[i]) else 0
                num2 = if (components2.size > i) Integer.parseInt(components2[i]) else 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                // A non-numeric part is reported and the method returns -1, the same value it
                // returns for "less than".
                CrashReport.postCatchedException(e, ThreadUtils.thread)
                return -1
            }
            val diff = num1 - num2
            if (diff > 0) return 1
            if (diff < 0) return -1
        }
        return 0
    }

    fun setAgreed() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }
}
