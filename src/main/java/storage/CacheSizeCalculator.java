/*
 * Deletes .apk files found anywhere under two app-related directories and sums their sizes. The
 * first is the package-named folder on external storage and the second is the parent of the app's
 * files directory. getTotalCacheSize sweeps the external tree first and then the internal one.
 * Both sweeps return 0 when no context is set, and getDirectorySize recurses into subdirectories.
 */
package storage;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import sdk.AppContextHolder;
import util.LogUtils;

import java.io.File;

public class CacheSizeCalculator {

    // 递归删除目录下的 apk 文件，返回被删除 apk 的总大小
    public static long getDirectorySize(File directory) {
        long length = 0;
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            // listFiles returns null on an I/O error or denied access, so such a directory
            // contributes 0.
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        length += getDirectorySize(file);
                    } else if(file.getName().endsWith(".apk")){
                        // The size is read before deleting because a removed file reports length
                        // 0, and files that fail to delete are still counted.
                        length += file.length();
                        boolean result = file.delete();
                        //文件删除结果
                        if (result) {
                            LogUtils.d("adSdk 文件清理 apk " + file.getAbsolutePath());
                        } else {
                            LogUtils.d("adSdk 文件清理 失败 " + file.getAbsolutePath());
                        }
                    }
                }
            }
        } else {
            // A missing path or a plain file is logged and yields 0.
            LogUtils.d("adSdk 文件清理 apk " + directory.getAbsolutePath() + " is not a directory.");
        }
        return length;
    }

    // 清理外部存储中以包名命名的目录下的 apk 文件，返回其大小
    public static long getExternalPackageCacheSize() {
        if (  AppContextHolder.getContext() == null) { // 确保上下文已经被设置
            return 0;
        }
        // For package com.x this is the external storage root followed by /com.x, and the context
        // check above guards getPackageInfo, which dereferences the context.
        String path =  Environment.getExternalStorageDirectory().getPath()+"/"+ getPackageInfo().packageName;
        return  getDirectorySize(new File(path));
    }

    public static PackageInfo getPackageInfo() {
        PackageManager pm =  AppContextHolder.getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo( AppContextHolder.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    // 清理应用内部数据目录下的 apk 文件，返回其大小
    public static long getInternalCacheSize() {
        if (  AppContextHolder.getContext() == null) { // 确保上下文已经被设置
            return 0;
        }
        // The parent of the files directory is the app's private data directory, so the sweep
        // covers every subfolder in it, not only files.
        String path =   AppContextHolder.getContext().getFilesDir().getParent();
        return getDirectorySize(new File(path));
    }

    // 外部与内部两处清理的 apk 大小之和
    public static long getTotalCacheSize() {
        long externalPackageCache = getExternalPackageCacheSize();
        long internalCache = getInternalCacheSize();
        // Example: 3,000,000 bytes external plus 1,500,000 internal returns 4,500,000.
        return externalPackageCache + internalCache;
    }
}
