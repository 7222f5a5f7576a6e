/*
 * Runs CacheRunnable against MockWebServer responses, then checks what it left behind. That covers
 * the cached file's bytes, the CoreMMKV flag stored under VideoCache.fileNameFor(url), the
 * pending-download list and the runnable's used field. A body with a known length is flagged
 * complete. A chunked body is still written to the cache directory but not flagged, and a failed
 * connection leaves no flag either.
 */
package download

import SoltaTix.VideoCacheManager
import com.dreamlin.data_core.share.CoreMMKV
import com.whyd.wlghc.entity.SimpleVideoBean
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheRunnableTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun downloadIsCachedAndMarkedComplete() {
        // The bytes count 0, 1, … and wrap at 128 to -128, so any shift or lost chunk changes the
        // content.
        val bytes = ByteArray(10000) { it.toByte() }
        server.enqueue(MockResponse().setBody(okio.Buffer().write(bytes)))
        val video = SimpleVideoBean(server.url("/v1.mp4").toString())
        val runnable = CacheRunnable(video, true)
        runnable.run()
        assertArrayEquals(bytes, VideoCacheManager.getCacheFile(video.url).readBytes())
        assertTrue(CoreMMKV.mmkv.decodeBool(VideoCache.fileNameFor(video.url), false))
        assertTrue(VideoCache.pendingDownloads().isEmpty())
        assertFalse(runnable.used)
    }

    @Test
    fun noLengthIsNotMarked() {
        // A chunked body of "abcdef" in 2-byte chunks is sent without a Content-Length.
        server.enqueue(MockResponse().setChunkedBody("abcdef", 2))
        val video = SimpleVideoBean(server.url("/v2.mp4").toString())
        CacheRunnable(video).run()
        assertTrue(File(VideoCache.cacheDir(), VideoCache.fileNameFor(video.url) + ".mp4").exists())
        assertFalse(CoreMMKV.mmkv.decodeBool(VideoCache.fileNameFor(video.url), false))

        // The server is started and shut down at once, so its URL still parses but connecting to
        // it fails.
        val closed = MockWebServer().apply { start(); shutdown() }
        val refused = SimpleVideoBean(closed.url("/v3.mp4").toString())
        CacheRunnable(refused).run()
        assertFalse(CoreMMKV.mmkv.decodeBool(VideoCache.fileNameFor(refused.url), false))
    }
}
