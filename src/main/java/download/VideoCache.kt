package download

import SoltaTix.VideoCacheManager
import com.whyd.wlghc.application.App
import com.whyd.wlghc.entity.SimpleVideoBean
import java.util.Collections

/** VideoCacheManager's folder and file names, and the downloads in progress. */
object VideoCache {
    private val pending: MutableSet<SimpleVideoBean> = Collections.synchronizedSet(HashSet())

    fun pendingDownloads(): MutableSet<SimpleVideoBean> = pending

    fun cacheDir(): String {
        VideoCacheManager.getProxy(App.getInstance())
        return VideoCacheManager.cacheDir.path
    }

    fun fileNameFor(url: String): String {
        VideoCacheManager.getProxy(App.getInstance())
        return VideoCacheManager.fileNameGenerator.generate(url)
    }
}
