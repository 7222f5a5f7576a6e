package adlistener;

/**
 * Stand-in for the ad SDK group's splash events.
 */
public interface SplashEventListener {
    void onAdShow();

    void onAdSkip();

    void onAdClicked();

    void onAdTimeOver();

    void onError(String message);
}
