/*
 * Emits the back-navigation event on the owner's tracker, suspending while it is emitted.
 */
package app.emailsetup

import navigation.NavigateBack

// ── Trackers ─────────────────────────────────────────────────────────────────

class SendNavigateBack(private val owner: OnboardingEmailModel) {
    suspend fun run() {
        owner.tracker.emit(NavigateBack)
    }
}
