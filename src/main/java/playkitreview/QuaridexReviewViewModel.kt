package playkitreview

/** View model of the review screen. */
typealias QuaridexReviewViewModel = app.quaridex.review.ReviewViewModel
