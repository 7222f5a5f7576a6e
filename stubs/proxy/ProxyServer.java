package proxy;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the video cache proxy library: it keeps its settings and makes its cache folder;
 * only the members the app calls.
 */
public class ProxyServer {
    public final Context context;
    public final File cacheRoot;
    public final int maxCount;

    public ProxyServer(Builder builder) {
        this.context = builder.context;
        this.cacheRoot = builder.cacheRoot;
        this.maxCount = builder.maxCount;
        if (cacheRoot != null) {
            cacheRoot.mkdirs();
        }
    }

    public static class Builder {
        public final Context context;
        public File cacheRoot;
        public int maxCount;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setCacheRoot(File cacheRoot) {
            this.cacheRoot = cacheRoot;
            return this;
        }

        public ProxyServer build() {
            return new ProxyServer(this);
        }
    }
}
