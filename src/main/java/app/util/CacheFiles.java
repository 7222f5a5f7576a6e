package app.util;

import android.content.Context;

import java.io.File;

public class CacheFiles {

    /**
     * 获取缓存文件
     *
     * @param context  context
     * @param fileName fileName
     * @return cache file
     */
    public static File getCacheFile(Context context, String fileName) {
        // Only the path is built; the file is not created.
        return new File(getCacheDir(context, true), fileName);
    }

    /**
     * 获取缓存文件夹
     *
     * @param context       context
     */
    public static File getCacheDir(Context context, boolean fork) {
        // getCacheDir can return null. In that case the usual internal cache path under /data/data
        // is built by hand. The fork flag is not read.
        File dir = context.getCacheDir();
        if (dir == null) {
            final String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            dir = new File(cacheDirPath);
        }
        return dir;
    }
}
