/*
 * Sends an AppStartReport event through EventBuilder, with no properties added here.
 */
package report

import app.analytics.EventBuilder

/** The start-up report, sent with the device info once the OAID lookup is over. */
object StartupReporter {
    fun report() {
        EventBuilder.create("AppStartReport").trackAsync(true)
    }
}
