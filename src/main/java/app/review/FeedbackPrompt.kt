package app.review

import app.resources.ResourceStrings
import app.review2.FeedbackDialogTracker

/**
 * The feedback dialog shown after a "no" to the pre-review dialog: its analytics ([analytics]) and
 * its texts ([strings]).
 */
class FeedbackPrompt(val analytics: FeedbackDialogTracker, val strings: ResourceStrings)
