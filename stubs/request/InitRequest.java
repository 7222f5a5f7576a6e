package request;

/**
 * Stand-in for the OAID cloud SDK's request: the app and the device it asks for.
 */
public class InitRequest {
    public final String product;
    public final String osVersion;
    public final String oaid;
    public final String brand;
    public final String androidId;
    public final String channel;
    public final String macAddress;
    public final String appVersion;
    public final String serial;
    public final String model;
    public final int type;
    public final boolean agreed;
    public boolean oaidLimited;

    public InitRequest(String product, String osVersion, String oaid, String brand, String androidId, String channel,
                       String macAddress, String appVersion, String serial, String model, int type, boolean agreed) {
        this.product = product;
        this.osVersion = osVersion;
        this.oaid = oaid;
        this.brand = brand;
        this.androidId = androidId;
        this.channel = channel;
        this.macAddress = macAddress;
        this.appVersion = appVersion;
        this.serial = serial;
        this.model = model;
        this.type = type;
        this.agreed = agreed;
    }

    public void setOaidLimited(boolean oaidLimited) {
        this.oaidLimited = oaidLimited;
    }
}
