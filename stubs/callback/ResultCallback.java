package callback;

/**
 * Stand-in for the OAID cloud SDK's result callback.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailed(String msg);
}
