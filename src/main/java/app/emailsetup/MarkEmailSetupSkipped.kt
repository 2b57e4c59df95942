/*
 * Records a skip by logging an analytics event without properties, then emitting the skipped event
 * to the tracker, in that order.
 */
package app.emailsetup

import app.keys.AnalyticsTracker.Companion.logEventWithoutProps
import navigation.EmailSetupSkippedEvent

// ── Events / Actions ────────────────────────────────────────────────────────

class MarkEmailSetupSkipped(private val owner: OnboardingEmailModel) {
    suspend fun run() {
        owner.remoteConfig.logEventWithoutProps("email_setup_skipped")
        owner.tracker.emit(EmailSetupSkippedEvent)
    }
}
