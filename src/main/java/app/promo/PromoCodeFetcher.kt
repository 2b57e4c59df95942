/*
 * Looks up a promo code in a remote database, decodes the stored record into PromoCodeEntity, and
 * turns it into either a PromoCodeOffer or a Failure. findPromoCode tries the upper-case form of
 * the code first, then the lower-case form. fetchRemoteOffer reads the record with a 5-second
 * timeout and maps any fetch or decode failure to PromoCodeNotFound. checkSubscriptionOffer then
 * validates the record. Every failure is also reported to analytics as a non-fatal exception.
 */
package app.promo

import app.json.toJsonElement
import app.keys.AnalyticsTracker
import app.promo2.PromoCodeEntityNotValid
import app.promo2.PromoCodeException
import app.promo2.PromoCodeNotEnabled
import app.promo2.PromoCodeNotFound
import app.promo2.PromoCodeOffer
import app.onboarding.collect.Failure
import app.resources.ResourceStrings as StringResources
import app.session.flow.DatabaseException
import app.session.flow.ParsingFailure
import app.session.flow.TimeoutRunner
import app.util.getShortClassName
import com.zenladex.data.promo_codes.PromoCodeEntity
import either.EitherLeft
import either.EitherRight
import either.Result
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import app.session.flow.analytics
import kotlinx.coroutines.CancellationException

class PromoCodeFetcher(
    private val remoteSource: TimeoutRunner,
    stringResources: StringResources,
    private val analytics: AnalyticsTracker
) {

    suspend fun findPromoCode(promoCode: String): Result<Failure, PromoCodeOffer> {
        // The case change happens before trimming, so " Summer " is looked up as "SUMMER" and then
        // as "summer". The second attempt's result is returned as is, so when both attempts fail
        // the caller sees the lower-case failure, and both failures have been logged.
        val result = fetchRemoteOffer(promoCode.uppercase(Locale.ROOT).trim())
        return when (result) {
            is EitherRight -> EitherRight(result.value)
            // Retry with the lower-case form of the code
            is EitherLeft -> fetchRemoteOffer(promoCode.lowercase(Locale.ROOT).trim())
        }
    }

    suspend fun fetchRemoteOffer(promoCode: String): Result<Failure, PromoCodeOffer> {
        val response = try {
            val request = remoteSource.holder.database().getReference("product-offers-codes/google/0/$promoCode")
            // The timeout is passed in milliseconds, so 5 seconds becomes 5000. On success, the
            // stored value is converted to a JSON element and decoded into PromoCodeEntity. A Left
            // from the timeout runner passes through unchanged.
            when (val document = remoteSource.withTimeout(request, 5.seconds.inWholeMilliseconds)) {
                is EitherRight -> EitherRight(
                    remoteSource.json.decodeFromJsonElement(
                        PromoCodeEntity.serializer(),
                        document.value.value.toJsonElement()
                    )
                )
                is EitherLeft -> document
            }
        } catch (ex: CancellationException) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // turned into a ParsingFailure.
            throw ex
        } catch (ex: Exception) {
            // Any other exception, including a decoding error, becomes a ParsingFailure and is
            // logged through remoteSource's tracker as a DatabaseException.
            val message = ex.message ?: "Unknown error"
            val failure = ParsingFailure(message)
            remoteSource.analytics.logNonFatalException(
                remoteSource.getShortClassName(),
                DatabaseException(message)
            )
            EitherLeft(failure)
        }
        // Timeouts and parse failures both collapse into PromoCodeNotFound here, so the caller
        // cannot tell them apart. Only the message embeds the underlying failure.
        return when (response) {
            is EitherRight -> checkSubscriptionOffer(response.value, promoCode)
            is EitherLeft -> {
                val errorMessage = "Error while fetching promo code ${response.value}"
                val error = PromoCodeNotFound(errorMessage)
                analytics.logNonFatalException(
                    getShortClassName(),
                    PromoCodeException(errorMessage)
                )
                EitherLeft(error)
            }
        }
    }

    /**
     * A null offer id gives PromoCodeEntityNotValid no matter what "enabled" holds, so the offer
     * id is checked first.
     */
    suspend fun checkSubscriptionOffer(promoCode: PromoCodeEntity, promoCodeName: String): Result<Failure, PromoCodeOffer> =
        if (promoCode.subscriptionOfferId != null) {
            // Only an explicit false rejects the code. A null "enabled" counts as enabled, so
            // {enabled: null, offer id "x"} yields an offer whose id is the looked-up code string.
            if (promoCode.isEnabled != false) {
                EitherRight(
                    PromoCodeOffer(
                        id = promoCodeName,
                        subscriptionOfferId = promoCode.subscriptionOfferId
                    )
                )
            } else {
                val errorMessage = "Promo code $promoCodeName is not enabled"
                analytics.logNonFatalException(
                    getShortClassName(),
                    PromoCodeException(errorMessage)
                )
                EitherLeft(PromoCodeNotEnabled(errorMessage))
            }
        } else {
            val errorMessage = "OfferId is null for promo code $promoCodeName"
            analytics.logNonFatalException(
                getShortClassName(),
                PromoCodeException(errorMessage)
            )
            EitherLeft(PromoCodeEntityNotValid(errorMessage))
        }
}
