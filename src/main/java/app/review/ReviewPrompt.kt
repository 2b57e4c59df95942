package app.review

import app.review2.FeedbackDialogTracker
import app.review2.ReviewFlow

/**
 * The pre-review dialog ("do you like the app?"): its analytics ([analytics]), the feedback dialog
 * that follows a "no" ([feedbackPrompt]) and [flow], which says when the dialog is due.
 */
class ReviewPrompt(
    val analytics: FeedbackDialogTracker,
    val feedbackPrompt: FeedbackPrompt,
    val flow: ReviewFlow,
)
