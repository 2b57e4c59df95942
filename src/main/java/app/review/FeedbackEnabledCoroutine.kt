/*
 * Records through the review prompt's analytics that the pre-review dialog closed, passing true.
 */
package app.review

internal suspend fun feedbackEnabledCoroutine(viewModel: ReviewPrompt) {
    viewModel.analytics.logPreReviewDialogClosed(true)
}
