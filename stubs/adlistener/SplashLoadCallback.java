package adlistener;

/**
 * Stand-in for the ad SDK group's splash load callback.
 */
public interface SplashLoadCallback<T> {
    void onAdFail(String message);

    void onAdLoad(T data);
}
