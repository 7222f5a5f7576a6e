package adserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the ad server that takes the ad SDK's event reports: it keeps what it is sent.
 */
public class AdServer {
    public static final List<Map<String, Object>> received = new CopyOnWriteArrayList<>();

    public static void send(Map<String, Object> event) {
        received.add(event);
    }
}
