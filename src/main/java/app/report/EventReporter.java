/*
 * Builds ad events as flat maps and hands them to AdServer.send. createEvent fills the common keys
 * and a timestamp. report sends that map as it is, while reportFull adds req_id and style_id
 * first. createParams builds a separate four-key map of ad identifiers.
 */
package app.report;

import java.util.HashMap;
import java.util.Map;

import adserver.AdServer;

/**
 * Builds each ad event and sends it to the ad server.
 */
public class EventReporter {

    /**
     * Null arguments are stored as null values, because HashMap accepts them.
     */
    public static Map<String, Object> createParams(String pid, String sourceId, String creativeId, String templateId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("source_id", sourceId);
        params.put("creative_id", creativeId);
        params.put("template_id", templateId);
        return params;
    }

    /**
     * The argument order differs from createEvent: pid and sourceId come before status here, so
     * check the order when switching between the two.
     */
    public static void report(String tableName, int eventId, String pid, String sourceId, int status,
                              String page, Map<String, Object> extra, String sessionId) {
        AdServer.send(createEvent(tableName, eventId, status, pid, sourceId, page, extra, sessionId));
    }

    public static void reportFull(String tableName, int eventId, int status, String pid, String sourceId,
                                  String page, String reqId, String styleId, Map<String, Object> extra, String sessionId) {
        // The event is built first and then extended; a null reqId or styleId still writes its
        // key.
        Map<String, Object> event = createEvent(tableName, eventId, status, pid, sourceId, page, extra, sessionId);
        event.put("req_id", reqId);
        event.put("style_id", styleId);
        AdServer.send(event);
    }

    public static Map<String, Object> createEvent(String tableName, int eventId, int status, String pid, String sourceId,
                                                  String page, Map<String, Object> extra, String sessionId) {
        Map<String, Object> event = new HashMap<>();
        event.put("table", tableName);
        event.put("event_id", eventId);
        event.put("pid", pid);
        event.put("source_id", sourceId);
        event.put("status", status);
        event.put("page", page);
        // The extra map is nested as one value, not merged into the event's own keys.
        event.put("extra", extra);
        event.put("session_id", sessionId);
        // Taken in epoch milliseconds when the map is built.
        event.put("time", System.currentTimeMillis());
        return event;
    }
}
