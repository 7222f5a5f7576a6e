package download

import com.dreamlin.data_core.share.CoreMMKV
import com.whyd.wlghc.entity.SimpleVideoBean
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * used is volatile so that other threads see the reset at the end of run without locking.
 */
data class CacheRunnable(var video: SimpleVideoBean, @Volatile var used: Boolean = false) : Runnable {
	var downloadedBytes: Long = 0
	var totalBytes: Long = 0

	override fun run() {
		var urlConnection: HttpURLConnection? = null
		var fos: FileOutputStream? = null
		try {
			VideoCache.pendingDownloads()
				.add(video)
			val url = URL(video.url)
			// 非 HTTP 连接时直接结束，不做后续记录与清理
			urlConnection = url.openConnection() as? HttpURLConnection ?: return
			urlConnection.requestMethod = "GET"
			urlConnection.connectTimeout = 30000
			urlConnection.readTimeout = 30000
			urlConnection.connect()

			val cacheDirFile = File(VideoCache.cacheDir())
			val destinationFile = File(cacheDirFile, "${VideoCache.fileNameFor(video.url)}.mp4")
			if (!destinationFile.exists()) {
				destinationFile.createNewFile()
			}
			// FileOutputStream without append truncates the file, so every run rewrites it from
			// byte zero.
			fos = FileOutputStream(destinationFile)

			val buffer = ByteArray(4096)
			var bytesRead: Int

			// contentLength is -1 when the server sends no length; downloadedBytes never equals
			// -1, so such a file is never marked complete.
			totalBytes = urlConnection.contentLength.toLong()
			var responseCode = urlConnection.responseCode
			if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
				do {
					bytesRead = urlConnection.inputStream.read(buffer)

					if (bytesRead != -1) {
						fos.write(buffer, 0, bytesRead)
						downloadedBytes += bytesRead
					}
				} while (bytesRead != -1)
			}

		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				// An error status has no input stream; that failure must not skip the closes below.
				runCatching { urlConnection?.inputStream?.close() }
				urlConnection?.disconnect()
				fos?.close()
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		// The file name key is set to true only when the bytes written match a reported length, so
		// a download that failed before any length was read is not recorded.
		if (totalBytes > 0 && downloadedBytes == totalBytes) {
			CoreMMKV.mmkv.encode(VideoCache.fileNameFor(video.url), true)
		}

		VideoCache.pendingDownloads()
			.remove(video)
		// Counters and used are reset so the same instance can be scheduled again.
		downloadedBytes = 0
		totalBytes = 0
		used = false


	}

}
