package app.review2

import app.onboarding.collect.Failure
import app.review.ReviewSettings
import app.review.config.PreReviewDialogRepository
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock

/**
 * Decides when the pre-review dialog is shown, from the remote config "pre_review_dialog" and what
 * is stored about earlier reviews.
 */
class ReviewFlow(
    private val config: PreReviewDialogRepository,
    private val settings: ReviewSettings,
) {
    /**
     * Right(true) when the dialog is due now, and then now is stored as the date it was last shown:
     * never once the user has reviewed the app, otherwise when it was never shown or was last shown
     * reviewFrequencyInDays days ago or more. A config that cannot be read, or has no frequency, is
     * a Left (ReviewConfigInvalid for the missing frequency).
     */
    suspend fun execute(): Result<Failure, Boolean> {
        val preReviewConfig = when (val read = config.read()) {
            is EitherLeft -> return read
            is EitherRight -> read.value
        }
        val frequency = preReviewConfig.reviewFrequencyInDays ?: return EitherLeft(ReviewConfigInvalid(null))
        if (settings.hasReviewed()) {
            return EitherRight(false)
        }
        val now = Clock.System.now()
        val lastShown = settings.lastShownDate()
        if (lastShown != null && now - lastShown < frequency.days) {
            return EitherRight(false)
        }
        settings.markShown(now)
        return EitherRight(true)
    }
}
