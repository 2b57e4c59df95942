package app.review.config

import app.onboarding.collect.Failure
import app.remoteconfig.RemoteConfigParams
import app.remoteconfig2.RemoteConfigRepository
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.serialization.SerializationException

/**
 * The remote config value [key] ("pre_review_dialog"): how often the pre-review dialog may be
 * shown, which review it leads to and whether it is skipped.
 */
class PreReviewDialogRepository(key: String, repository: RemoteConfigRepository) : RemoteConfigParams(key, repository) {

    /**
     * The decoded config; a missing value is the repository's error, a value that is not a valid
     * config is reported and read as ReviewConfigInvalid.
     */
    fun read(): Result<Failure, PreReviewDialogConfig> =
        when (val value = repository.getValue(key)) {
            is EitherLeft -> value
            is EitherRight -> try {
                EitherRight(jsonCodec.value.decode(value.value, PreReviewDialogConfigSerializer))
            } catch (e: SerializationException) {
                analytics.value.logNonFatalException("PreReviewDialogRepository", e)
                EitherLeft(Failure(e.message))
            }
        }
}
