/*
 * Records through the feedback prompt's analytics that the feedback dialog closed, passing true.
 */
package app.review

internal suspend fun setFeedbackEnabledCoroutine(unityActivity: FeedbackPrompt) {
    unityActivity.analytics.logFeedbackDialogClosed(true)
}
