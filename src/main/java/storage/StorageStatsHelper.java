/*
 * Queries Android storage statistics for the app's own package on API 26 and above. It resolves
 * the app's uid to a user handle and takes the volume UUID from the first listed storage volume.
 * It returns null on older releases or when the lookup or query fails.
 */
package storage;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class StorageStatsHelper {

    public static StorageStats getAppStorageStats(Context context) {
        String packageName = context.getPackageName();
        // StorageStatsManager exists only from Android O, so earlier versions go straight to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            PackageManager packageManager = context.getPackageManager();
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                int uid = applicationInfo.uid;
                // The uid gives the user handle that owns this app's data.
                UserHandle userHandle = UserHandle.getUserHandleForUid(uid);
                // 获取存储卷列表
                StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                List<StorageVolume> volumes = storageManager.getStorageVolumes();

                // 获取要使用的存储卷 UUID
                UUID storageUuid;
                // The primary volume is listed first, and primary internal storage reports a null
                // UUID string.
                String uuidString = volumes.get(0).getUuid();
                // A null string maps to UUID_DEFAULT for internal storage, and any other string is
                // parsed into a UUID.
                if (uuidString == null) {
                    // 使用默认的 UUID
                    storageUuid = StorageManager.UUID_DEFAULT;
                } else {
                    // 使用指定的 UUID
                    storageUuid = UUID.fromString(uuidString);
                }
                // Returns the app, data and cache byte counts for the package under that user.
                // NameNotFoundException and IOException are printed and end in null.
                return storageStatsManager.queryStatsForPackage(
                        storageUuid,
                        packageName,
                        userHandle
                );
            } catch (PackageManager.NameNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
