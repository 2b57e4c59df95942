/*
 * Logs a parameterless "feedback_dialog" analytics event through the feedback prompt's tracker.
 */
package app.review

internal suspend fun feedbackDialogEventCoroutine(unityActivity: FeedbackPrompt) {
    unityActivity.analytics.analyticsTracker.logAnalyticsEvent("feedback_dialog", emptyMap())
}
