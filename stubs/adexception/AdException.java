package adexception;

/**
 * Stand-in for the ad SDK group's error: the ad kind, a code and the message.
 */
public class AdException extends Exception {
    public final String adType;
    public final int code;

    public AdException(String adType, int code, String message) {
        super(adType + " " + code + ": " + message);
        this.adType = adType;
        this.code = code;
    }
}
