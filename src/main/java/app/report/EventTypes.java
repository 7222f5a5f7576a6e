/*
 * Each constant carries a table name and a numeric event id, fixed at construction and exposed as
 * public final fields.
 */
package app.report;

public class EventTypes {

    public enum EventType {
        TABLE_SCREEN_VIEW_CREATE("tanx_screen_view_create", 1001),
        TABLE_SCREEN_EXPOSURE_MONITOR("tanx_screen_exposure_monitor", 1002),
        SHAKE_DESTROY("tanx_shake_destroy", 1003);

        public final String tableName;
        public final int eventId;

        EventType(String tableName, int eventId) {
            this.tableName = tableName;
            this.eventId = eventId;
        }
    }
}
