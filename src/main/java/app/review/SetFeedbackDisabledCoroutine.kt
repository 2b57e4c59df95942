/*
 * Records through the feedback prompt's analytics that the feedback dialog closed, passing false.
 */
package app.review

internal suspend fun setFeedbackDisabledCoroutine(unityActivity: FeedbackPrompt) {
    unityActivity.analytics.logFeedbackDialogClosed(false)
}
