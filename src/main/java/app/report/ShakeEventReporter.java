/*
 * Reports a shake-destroy event for an ad record. Its ids are gathered with the same null checks
 * used for other ad events, so missing parts are sent as empty strings. The sensor list is
 * attached only when a config switch allows it.
 */
package app.report;

import app.util.ErrorLogger;

import java.util.Map;

public class ShakeEventReporter extends EventReporter
{
	public static void reportShakeSensors(AdInfo.AdRecord adRecord, String shakeSensorList)
    {
        try {
	        String creativeId = "";
			String templateId = "";
			String styleId    = "";

	        String sessionId  = "";
			String pid        = "";
			String sourceId   = "";
			if (adRecord != null) {
				if (adRecord.getAdSlot() != null) {
					pid = adRecord.getAdSlot().getPid();
				}
				sourceId = adRecord.getSourceId();
				if (adRecord.getCreative() != null) {
					creativeId = adRecord.getCreative().getCreativeId();
					templateId = adRecord.getCreative().getTemplateId();
		        	sessionId = adRecord.getCreative().getSessionId();
		        	// The style id stays empty unless both the template config and its pid style
		        	// id are present.
		        	if (adRecord.getCreative().getTemplateConf() != null && adRecord.getCreative().getTemplateConf().getPidStyleId() != null) {
		        		styleId = adRecord.getCreative().getTemplateConf().getPidStyleId();
		        	}
				}
			}
			Map<String, Object> extra = EventReporter.createParams(pid, sourceId, creativeId, templateId);
			// The sensor list is added only while the "antiCheatingSwitch" config entry is
			// enabled; otherwise the event goes out without it.
			if (Config.ConfigHolder.getConfig().isEnabled("antiCheatingSwitch") == true) {
				extra.put("sensor_list", shakeSensorList);
			}
			EventTypes.EventType eventType = EventTypes.EventType.SHAKE_DESTROY;
			// Uses the fuller report call, with a fixed value 1, an empty string argument and the
			// style id.
			EventReporter.reportFull(eventType.tableName, eventType.eventId, 1, pid, sourceId,
					                 eventType.tableName, "", styleId, extra, sessionId);
	    }
        catch (Exception e) {
        	// Any exception thrown while collecting fields or reporting is logged and not
        	// rethrown, so the caller continues normally.
        	ErrorLogger.log(e);
        }
    }
}
