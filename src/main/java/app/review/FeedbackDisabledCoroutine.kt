/*
 * Records through the review prompt's analytics that the pre-review dialog closed, passing false.
 */
package app.review

internal suspend fun feedbackDisabledCoroutine(viewModel: ReviewPrompt) {
    viewModel.analytics.logPreReviewDialogClosed(false)
}
