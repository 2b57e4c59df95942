/*
 * Logs a parameterless "pre_review_dialog" analytics event through the review prompt's tracker.
 */
package app.review

internal suspend fun preReviewEventCoroutine(viewModel: ReviewPrompt) {
    viewModel.analytics.analyticsTracker.logAnalyticsEvent("pre_review_dialog", emptyMap())
}
