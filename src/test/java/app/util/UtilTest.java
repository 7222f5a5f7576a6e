/*
 * Checks many small helpers on a Robolectric application. They include reading a string stored at
 * the end of a file, hashing and text filtering, asset and cache paths, network type and change
 * callbacks, and preference defaults. Others are toasts, the user agent, video cache naming, cache
 * size cleanup, storage stats, prioritized runnables and ratio parsing. setUp configures
 * SdkInitializer before every test, and the user agent and SdkHolder checks read its effects.
 * write creates parent folders and concatenates byte arrays into one file.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.xutils.common.task.Priority;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import SoltaTix.VideoCacheManager;
import app.trailer.TrailerStringReader;
import config.CoverConfig;
import config.RatioConfig;
import network.NetworkType;
import sdk.SdkHolder;
import sdk.ProviderRegistry;
import sdk2.SdkInitializer;
import storage.CacheSizeCalculator;
import storage.StorageStatsHelper;
import task.PrioritizedRunnable;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkInitializer.configure(app, false);
    }

    static File write(File f, byte[]... parts) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            for (byte[] p : parts) out.write(p);
        }
        return f;
    }

    @Test
    public void trailerStringIsReadOnlyBehindTheMagic() throws IOException {
        byte[] text = "hello".getBytes(StandardCharsets.UTF_8);
        File dir = app.getCacheDir();
        // The text is followed by the bytes 5 and 0 and then MAGIC, with the five bytes of hello
        // matching that 5. The leading body bytes are not part of the result.
        assertEquals("hello", TrailerStringReader.readTrailingString(
                write(new File(dir, "t1"), "body".getBytes(), text, new byte[]{5, 0}, TrailerStringReader.MAGIC)));
        // Without MAGIC at the end the result is empty, while a three-byte file is expected to
        // give null.
        assertEquals("", TrailerStringReader.readTrailingString(
                write(new File(dir, "t2"), text, new byte[]{5, 0}, "notmagic".getBytes())));
        assertNull(TrailerStringReader.readTrailingString(write(new File(dir, "t3"), new byte[]{1, 2, 3})));
    }

    @Test
    public void stringHelpers() {
        // md5 returns lowercase hex and turns null into an empty string.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
        assertEquals("", Md5Util.md5((String) null));
        // The newline and the tab are dropped and the space is kept; null also gives an empty
        // string.
        assertEquals("a b", StringUtil.filterPrintable("a\n b\t"));
        assertEquals("", StringUtil.filterPrintable(null));
    }

    @Test
    public void assetsAndCacheFiles() {
        assertNull(AssetHelper.getAssets(null));
        assertSame(app.getAssets(), AssetHelper.getAssets(app));
        assertEquals(new File(app.getCacheDir(), "x"), CacheFiles.getCacheFile(app, "x"));
    }

    static void setNetwork(Context c, int type, int subType) {
        // Builds a connected NetworkInfo of the given type and subtype and installs it as the
        // active network.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subType, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    @Test
    public void networkTypeAndListener() {
        setNetwork(app, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        // LTE maps to 4G and EDGE to 2G, Wi-Fi ignores the subtype, and no active network maps to
        // NETWORK_NO.
        assertEquals(NetworkType.NETWORK_4G, NetworkMonitor.getNetworkType(app));
        setNetwork(app, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertEquals(NetworkType.NETWORK_2G, NetworkMonitor.getNetworkType(app));
        setNetwork(app, ConnectivityManager.TYPE_WIFI, 0);
        assertEquals(NetworkType.NETWORK_WIFI, NetworkMonitor.getNetworkType(app));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(NetworkType.NETWORK_NO, NetworkMonitor.getNetworkType(app));

        List<String> calls = new ArrayList<>();
        NetworkMonitor.register(new NetworkMonitor.NetworkListener() {
            public void onWifiConnected() { calls.add("wifi"); }
            public void onDisconnected() { calls.add("off"); }
            public void onMobileConnected() { calls.add("mobile"); }
        });
        // The first broadcast arrives while there is no active network and gives off. After
        // switching to Wi-Fi the second gives wifi, and the mobile callback is never called.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        setNetwork(app, ConnectivityManager.TYPE_WIFI, 0);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("off", "wifi"), calls);
    }

    @Test
    public void preferenceStoreDefaults() {
        // Resetting the singleton makes getInstance build a new store. Missing strings read as
        // empty, and HTTPS stays off until KEY_HTTPS_SWITCH is committed.
        PreferenceStore.instance = null;
        PreferenceStore store = PreferenceStore.getInstance();
        assertEquals("", store.getString("missing"));
        assertFalse(store.isHttpsEnabled());
        store.prefs.edit().putBoolean("KEY_HTTPS_SWITCH", true).commit();
        assertTrue(store.isHttpsEnabled());
    }

    @Test
    public void toastsShowTheirTextAndImage() {
        ToastUtils.showShort("hi there");
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        assertEquals("hi there", ((TextView) t.getView().findViewById(com.alimm.tanx.core.R.id.tv_toast)).getText().toString());
        // showWithImage returns the toast it shows, so its image view can be inspected.
        Toast img = ToastUtils.showWithImage("with image", android.R.drawable.star_on);
        ImageView iv = img.getView().findViewById(com.alimm.tanx.core.R.id.iv_img);
        assertEquals(android.R.drawable.star_on, shadowOf(iv.getDrawable()).getCreatedFromResId());
        assertEquals(2, ShadowToast.shownToastCount());
        // Empty text shows no toast and showWithImage returns null, so the shown count stays at 2.
        ToastUtils.showShort("");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ToastUtils.showWithImage("", 0));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void configureFeedsUserAgentAndHolder() {
        // The user agent joins the app name marker, the label, the package and the version with
        // slashes.
        assertEquals("AppName/我勒个合成/com.whyd.wlghc/1.1.0", UserAgent.getUserAgent());
        assertSame(ProviderRegistry.getInstance(), SdkHolder.getInstance().getRegistry());
    }

    @Test
    public void videoCacheUsesOneProxyAndMd5Names() {
        // getProxy returns one shared proxy rooted at the video-cache folder inside the cache dir.
        assertSame(VideoCacheManager.getProxy(app), VideoCacheManager.getProxy(app));
        File cacheDir = new File(app.getCacheDir(), "video-cache");
        assertEquals(cacheDir, VideoCacheManager.getProxy(app).cacheRoot);
        String url = "http://host/v.mp4";
        // Cache files are named by the URL's md5 plus its extension, and download files add
        // .download. A URL without an extension gets the bare hash.
        assertEquals(new File(cacheDir, Md5Util.md5(url) + ".mp4"), VideoCacheManager.getCacheFile(url));
        assertEquals(new File(cacheDir, Md5Util.md5(url) + ".mp4.download"), VideoCacheManager.getDownloadFile(url));
        assertEquals(new File(cacheDir, Md5Util.md5("http://host/v")), VideoCacheManager.getCacheFile("http://host/v"));
    }

    @Test
    public void cacheCalculatorDeletesApksAndSumsThem() throws IOException {
        File dataDir = app.getFilesDir().getParentFile();
        // Only the apk files are deleted, and their 10 and 5 bytes make up the total of 15; the
        // 7-byte text file is neither counted nor deleted.
        File apk = write(new File(dataDir, "sub/a.apk"), new byte[10]);
        File other = write(new File(dataDir, "b.txt"), new byte[7]);
        File ext = write(new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/c.apk"), new byte[5]);
        assertEquals(15, CacheSizeCalculator.getTotalCacheSize());
        assertFalse(apk.exists());
        assertFalse(ext.exists());
        assertTrue(other.exists());
    }

    @Test
    public void storageStatsForTheAppsVolume() {
        // The volume holding the files dir and the stats registered under the same fsUuid, package
        // and user let the helper return that exact stats object.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("internal", app.getFilesDir(), "Internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setFsUuid("0fd0c1a2-0000-4000-8000-000000000001").build());
        StorageStats stats = new StorageStats();
        shadowOf(app.getSystemService(android.app.usage.StorageStatsManager.class))
                .addStorageStats(java.util.UUID.fromString("0fd0c1a2-0000-4000-8000-000000000001"), app.getPackageName(), android.os.UserHandle.getUserHandleForUid(app.getApplicationInfo().uid), stats);
        assertSame(stats, StorageStatsHelper.getAppStorageStats(app));
    }

    @Test
    public void prioritizedRunnableDefaultsAndRuns() {
        List<String> ran = new ArrayList<>();
        // A null priority falls back to Priority.DEFAULT, and run invokes the wrapped task.
        PrioritizedRunnable r = new PrioritizedRunnable(null, () -> ran.add("x"));
        assertEquals(Priority.DEFAULT, r.priority);
        r.run();
        assertEquals(List.of("x"), ran);
    }

    @Test
    public void ratiosParseOrFallBackToZero() {
        CoverConfig cover = new CoverConfig();
        cover.coverRatio = "1.5";
        // A parsable string gives its float value, and an unparsable one gives 0.
        assertEquals(1.5f, cover.getCoverRatio(), 0f);
        RatioConfig ratio = new RatioConfig();
        ratio.minRatio = "abc";
        assertEquals(0f, ratio.getMinRatio(), 0f);
    }
}
