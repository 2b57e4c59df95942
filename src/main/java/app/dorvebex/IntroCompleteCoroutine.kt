/*
 * Logs an "OnIntroComplete" analytics event, then lets the skip policy pick the next screen.
 */
package app.dorvebex

import app.app.AppLogger
import gate.OnboardingScreen
import gate.UnityScreen
import app.keys.AnalyticsTracker.Companion.logEventWithoutProps
import app.onboarding3.SkipParams

internal suspend fun DorveBexImpl.introCompleteCoroutine() {
    analytics.logEventWithoutProps("OnIntroComplete")
    // When shouldSkip returns true, the onboarding screen is emitted; otherwise UnityScreen is
    // emitted.
    if (settings.skipPolicy.shouldSkip(SkipParams(settings.isRunning))) {
        AppLogger.i(tag = TAG, message = "Showing onboarding")
        paymentService.emit(OnboardingScreen)
    } else {
        AppLogger.i(tag = TAG, message = "Showing unity")
        paymentService.emit(UnityScreen)
    }
}
