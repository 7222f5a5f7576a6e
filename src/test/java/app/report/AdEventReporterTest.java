/*
 * Checks the maps that AdEventReporter and ShakeEventReporter deliver to AdServer.received. Each
 * map holds a table name, top-level ids taken from an ad record, and a nested extra map of
 * details. setUp empties the received list and rebuilds the PreferenceStore singleton, so a
 * preference written by one test does not leak into the next. record builds a fully populated
 * AdRecord, and extra unwraps the nested details.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import adserver.AdServer;
import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AdEventReporterTest {

    @Before
    public void setUp() {
        AdServer.received.clear();
        PreferenceStore.instance = null;
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
    }

    static AdInfo.AdRecord record() {
        AdInfo.AdRecord r = new AdInfo.AdRecord();
        r.adSlot = new AdInfo.AdSlot();
        r.adSlot.pid = "p1";
        r.sourceId = "s1";
        r.creative = new AdInfo.Creative();
        r.creative.creativeId = "c1";
        r.creative.templateId = "t1";
        r.creative.sessionId = "sess";
        r.creative.templateConf = new AdInfo.TemplateConf();
        r.creative.templateConf.pidStyleId = "style9";
        return r;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> extra(Map<String, Object> event) {
        return (Map<String, Object>) event.get("extra");
    }

    @Test
    public void statusIsInvertedAndRawValueKept() {
        // A success value of 1 is expected to become status 0, while extra.is_suc keeps the raw
        // value as text. reportAdEvent inverts as well, so its 0 becomes 1.
        AdEventReporter.reportAdStatus(record(), 1);
        AdEventReporter.reportAdEvent("p", "s", "c", "t", 0, "x");
        Map<String, Object> first = AdServer.received.get(0);
        assertEquals(EventTypes.EventType.TABLE_SCREEN_VIEW_CREATE.tableName, first.get("table"));
        assertEquals(0, first.get("status"));
        assertEquals("p1", first.get("pid"));
        assertEquals("sess", first.get("session_id"));
        assertEquals("1", extra(first).get("is_suc"));
        assertEquals("c1", extra(first).get("creative_id"));
        assertEquals(1, AdServer.received.get(1).get("status"));
    }

    @Test
    public void nullRecordReportsBlankFields() {
        // A null record yields empty strings for the ids and details, without failing.
        AdEventReporter.reportAdStatus(null, 0);
        Map<String, Object> event = AdServer.received.get(0);
        assertEquals("", event.get("pid"));
        assertEquals("", event.get("session_id"));
        assertEquals("", extra(event).get("template_id"));
    }

    @Test
    public void exposureTimeIsANumberWithStatusZero() {
        AdEventReporter.reportExposureTime(record(), 1500L);
        Map<String, Object> event = AdServer.received.get(0);
        assertEquals(EventTypes.EventType.TABLE_SCREEN_EXPOSURE_MONITOR.tableName, event.get("table"));
        // exposure_time stays a long rather than text, and the status is 0.
        assertEquals(1500L, extra(event).get("exposure_time"));
        assertEquals(0, event.get("status"));
    }

    @Test
    public void shakeReportCarriesSensorsOnlyWithTheSwitch() {
        // The first report runs with antiCheatingSwitch unset and leaves out sensor_list. After
        // the switch is committed, the second report includes it.
        ShakeEventReporter.reportShakeSensors(record(), "acc,gyro");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("antiCheatingSwitch", true).commit();
        ShakeEventReporter.reportShakeSensors(record(), "acc,gyro");
        Map<String, Object> off = AdServer.received.get(0);
        assertEquals(EventTypes.EventType.SHAKE_DESTROY.tableName, off.get("table"));
        // style_id is copied from the template conf's pidStyleId.
        assertEquals("style9", off.get("style_id"));
        assertFalse(extra(off).containsKey("sensor_list"));
        assertTrue(extra(AdServer.received.get(1)).containsKey("sensor_list"));
        assertEquals("acc,gyro", extra(AdServer.received.get(1)).get("sensor_list"));
    }
}
