/*
 * Builds and sends ad analytics events. Each public method collects the slot pid, source id and
 * creative fields from an ad record and passes them to the inherited EventReporter helpers, which
 * build the parameter map and report it under a fixed event type. Any missing record, slot or
 * creative is sent as an empty string.
 */
package app.report;

import java.util.Map;

public class AdEventReporter extends EventReporter
{
	public static void reportAdEvent(String pid, String sourceId, String creativeId, String templateId, int isSuc, String sessionId) {
		Map<String, Object> extra = EventReporter.createParams(pid, sourceId, creativeId, templateId);
		// The extra map keeps the caller's raw value. The status argument passed to report is
		// inverted: isSuc 1 becomes 0, and every other value, including 0 or 2, becomes 1.
		extra.put("is_suc", "" + isSuc);
		int isSucReal = 1;
		if (isSuc == 1) {
			isSucReal = 0;
		}
		EventTypes.EventType eventType = EventTypes.EventType.TABLE_SCREEN_VIEW_CREATE;
		EventReporter.report(eventType.tableName, eventType.eventId, pid, sourceId, isSucReal, eventType.tableName, extra, sessionId);
	}
	/**
	 * A null record, slot or creative leaves the matching fields as empty strings instead of
	 * failing.
	 */
	public static void reportAdStatus(AdInfo.AdRecord adRecord, int isSuc) {
		String creativeId = "";
    	String templateId = "";
    	String sessionId = "";
		String pid = "";
    	String sourceId = "";
    	if (adRecord != null) {
    		if (adRecord.getAdSlot() != null) {
    			pid = adRecord.getAdSlot().getPid();
    		}
    		sourceId = adRecord.getSourceId();
    		if (adRecord.getCreative() != null) {
    			creativeId = adRecord.getCreative().getCreativeId();
    			templateId = adRecord.getCreative().getTemplateId();
    			sessionId = adRecord.getCreative().getSessionId();
    		}
    	}
		reportAdEvent(pid, sourceId, creativeId, templateId, isSuc, sessionId);
	}
	/**
	 * Sends the exposure duration under the exposure-monitor event type, always with status 0,
	 * whatever the record holds.
	 */
	public static void reportExposureTime(AdInfo.AdRecord adRecord, long exposureTime) {
		String creativeId = "";
		String templateId = "";
		String sessionId = "";
		String pid = "";
		String sourceId = "";
		if (adRecord != null) {
			if (adRecord.getAdSlot() != null) {
				pid = adRecord.getAdSlot().getPid();
			}
			sourceId = adRecord.getSourceId();
			if (adRecord.getCreative() != null) {
				creativeId = adRecord.getCreative().getCreativeId();
				templateId = adRecord.getCreative().getTemplateId();
				sessionId = adRecord.getCreative().getSessionId();
			}
		}
		Map<String, Object> reportMap = EventReporter.createParams(pid, sourceId, creativeId, templateId);
		reportMap.put("exposure_time", exposureTime);
		EventTypes.EventType eventType = EventTypes.EventType.TABLE_SCREEN_EXPOSURE_MONITOR;
		EventReporter.report(eventType.tableName, eventType.eventId, pid, sourceId, 0, eventType.tableName, reportMap, sessionId);
	}
}
