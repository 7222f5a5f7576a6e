/*
 * Names the video cache's locations: cacheDir reads VideoCacheManager's folder, and fileNameFor
 * hashes a url.
 */
package download

import SoltaTix.VideoCacheManager
import app.util.Md5Util
import com.whyd.wlghc.application.App
import com.whyd.wlghc.entity.SimpleVideoBean
import java.util.Collections

/** VideoCacheManager's folder and file names, and the downloads in progress. */
object VideoCache {
    /**
     * Each single call is synchronized, but iterating the set that pendingDownloads returns still
     * needs synchronized(set).
     */
    private val pending: MutableSet<SimpleVideoBean> = Collections.synchronizedSet(HashSet())

    fun pendingDownloads(): MutableSet<SimpleVideoBean> = pending

    fun cacheDir(): String {
        VideoCacheManager.getProxy(App.getInstance())
        return VideoCacheManager.cacheDir.path
    }

    /** The url's bare MD5: the MMKV key of a finished download, and its file's name before ".mp4". */
    fun fileNameFor(url: String): String = Md5Util.md5(url)
}
