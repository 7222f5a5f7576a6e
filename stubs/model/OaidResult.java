package model;

/**
 * Stand-in for the OAID cloud SDK's answer: whether the app falls back, and whether it is forced.
 */
public class OaidResult {
    private final boolean fallback;
    private final boolean forced;

    public OaidResult(boolean fallback, boolean forced) {
        this.fallback = fallback;
        this.forced = forced;
    }

    public boolean fallback() {
        return fallback;
    }

    public boolean forced() {
        return forced;
    }
}
