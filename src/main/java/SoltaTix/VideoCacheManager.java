/*
 * Lazily builds one shared video-caching proxy server and maps URLs to files in its cache
 * directory. getProxy calls create only while the static proxy is null. create also sets cacheDir
 * and fileNameGenerator, so getCacheFile and getDownloadFile depend on it having run first.
 */
package SoltaTix;

import android.content.Context;

import app.util.CacheFiles;

import java.io.File;

import proxy.ProxyServer;

public class VideoCacheManager {

    public static ProxyServer proxy;

    public static File cacheDir;
    public static filename.FileNameGenerator fileNameGenerator;

    public static ProxyServer getProxy(Context context) {
        ProxyServer proxy = VideoCacheManager.proxy;
        if (proxy == null) {
            proxy = create(context);
            VideoCacheManager.proxy = proxy;
        }
        return proxy;
    }

    public static File getCacheFile(String url) {
        String fileName = fileNameGenerator.generate(url);
        return new File(cacheDir, fileName);
    }

    public static File getDownloadFile(String url) {
        // The in-progress download sits beside the cached file under the same generated name plus
        // a suffix, so a generated name "x" becomes "x.download".
        String fileName = fileNameGenerator.generate(url) + ".download";
        return new File(cacheDir, fileName);
    }

    public static ProxyServer create(Context context) {
        // Each call to create reassigns the shared directory and generator.
        cacheDir = CacheFiles.getCacheFile(context, "video-cache");
        fileNameGenerator = new filename.DefaultFileNameGenerator();

        ProxyServer.Builder builder = new ProxyServer.Builder(context);
        builder.setMaxCount(10);
        builder.setCacheRoot(cacheDir);
        return builder.build();
    }
}
