/*
 * Builds promo cards from two remote sources: a remote-config value that lists card ids, and a
 * database node that holds each card's fields. getPromoCards decodes the id list and calls
 * getPromoCard for each id. getPromoCard uses fetchPromoCard to read and decode the entity, then
 * resolves its texts and maps its condition strings to condition objects. Failures are returned as
 * EitherLeft values, while coroutine cancellation is rethrown.
 */
package zalviza.promo

import app.json.toJsonElement
import app.localizable.LocalizedHelperTextResolver
import app.logging.logTag
import app.remoteconfig.RemoteConfigException
import app.remoteconfig.RemoteConfigParsingFailure
import app.remoteconfig.sources.RemoteConfigSource
import app.session.flow.DatabaseException
import app.session.flow.FlowOperationsRunner
import app.session.flow.ParsingFailure
import app.onboarding.collect.Failure
import com.zenladex.data.zalviza_area_promo_cards.PelvaVanPromoCardEntity
import either.EitherLeft
import either.EitherRight
import either.Result
import either.getOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import promocard.AutoRenewalDisabledCondition
import promocard.InvalidCondition
import promocard.InvalidPromoCardDeeplink
import promocard.QuaridexNotRequestedCondition
import promocard.PromoCard
import promocard.SubscriptionMonthlyCondition
import promocard.SubscriptionYearlyCondition
import kotlinx.coroutines.CancellationException

class PelvaVanPromoRepository(
  private val configSource: RemoteConfigSource,
  private val remoteSource: FlowOperationsRunner,
  private val textResolver: LocalizedHelperTextResolver,
) {

  /**
   * A fetch failure is returned unchanged, and after that only a missing deeplink fails. Texts
   * that do not resolve become null, except cta and dismissCta, which become empty strings.
   */
  suspend fun getPromoCard(id: String): Result<Failure, PromoCard> {
    val entity =
      when (val result = fetchPromoCard(id)) {
        is EitherRight -> result.value
        is EitherLeft -> return result
      }

    // a card without a deeplink is rejected before any text is resolved
    val ctaDeeplink =
      entity.ctaDeeplink ?: return EitherLeft(InvalidPromoCardDeeplink(id))

    return EitherRight(
      PromoCard(
        id = id,
        title = textResolver.resolve(entity.title).getOrNull(),
        subtitle = textResolver.resolve(entity.subtitle).getOrNull(),
        description = textResolver.resolve(entity.description).getOrNull(),
        cta = textResolver.resolve(entity.cta).getOrNull().orEmpty(),
        dismissCta = textResolver.resolve(entity.dismissCta).getOrNull().orEmpty(),
        ctaDeeplink = ctaDeeplink,
        redisplayIntervalDays = entity.redisplayIntervalDays,
        conditions =
          entity.conditions?.map {
            // Unknown strings become InvalidCondition holding the raw text instead of being
            // dropped, so there is one entry for each stored string. Null conditions give an empty
            // list.
            when (it) {
              "subscriptionYearly" -> SubscriptionYearlyCondition
              "subscriptionAutoRenewalDisabled" -> AutoRenewalDisabledCondition
              "subscriptionMonthly" -> SubscriptionMonthlyCondition
              "hasNotRequestedQuaridex" -> QuaridexNotRequestedCondition
              else -> InvalidCondition(it)
            }
          }.orEmpty()
      )
    )
  }

  private suspend fun fetchPromoCard(id: String): Result<Failure, PelvaVanPromoCardEntity> {
    // For id "abc" this reads "zalviza-area-promo-cards/0/abc".
    val path = "$COLLECTION_NAME/0/$id"
    // 5 * 1000 gives 5000 ms for withTimeout.
    val timeoutMs = 5 * 1000L
    val result: Result<Failure, PelvaVanPromoCardEntity> =
      try {
        val reference = remoteSource.holder.database().getReference(path)
        when (val snapshotResult = remoteSource.withTimeout(reference, timeoutMs)) {
          is EitherRight -> {
            val snapshot = snapshotResult.value
            val element = snapshot.value.toJsonElement()
            EitherRight(
              remoteSource.json.decodeFromJsonElement(PelvaVanPromoCardEntity.serializer(), element)
            )
          }
          is EitherLeft -> snapshotResult
        }
      } catch (exception: CancellationException) {
        // Rethrown so that cancellation propagates instead of being caught by the generic handler
        // below and reported as a parsing failure.
        throw exception
      } catch (exception: Exception) {
        // Any other exception, from the reference lookup or from decoding, is logged as a
        // DatabaseException and returned as a ParsingFailure. The failure carries the exception's
        // message, or "Unknown error" when there is none.
        val message = exception.message ?: "Unknown error"
        val failure = ParsingFailure(message)
        remoteSource.config.logNonFatalException(remoteSource.logTag(), DatabaseException(message))
        EitherLeft(failure)
      }

    return when (result) {
      is EitherRight -> EitherRight(result.value)
      is EitherLeft -> result
    }
  }

  /**
   * If the id list cannot be read or decoded, the whole call fails. A failing card is only dropped
   * by mapNotNull, so for ids ["a", "b"] where "b" has no deeplink, the result holds just card
   * "a". Cards are fetched one at a time, in id order.
   */
  suspend fun getPromoCards(): Result<Failure, List<PromoCard>> {
    val valueResult = configSource.repository.getValue(configSource.key)
    val cardIdsResult: Result<Failure, List<String>> =
      try {
        when (valueResult) {
          is EitherRight -> EitherRight(configSource.jsonCodec.value.decode(valueResult.value, ListSerializer(String.serializer())))
          is EitherLeft -> valueResult
        }
      } catch (ex: Exception) {
        // a "default" value is not reported
        if (!valueResult.getOrNull().equals("default", ignoreCase = false)) {
          // Only exceptions from decoding reach this handler, because a Left from getValue is
          // passed through without logging.
          configSource.analytics.value.logNonFatalException(
            logTag(configSource),
            RemoteConfigException(
              "Remote config parsing failed for " + configSource.key + " with error: " + ex.message
            )
          )
        }
        EitherLeft(RemoteConfigParsingFailure(ex.message))
      }

    val cardsToDisplay =
      when (cardIdsResult) {
        is EitherRight ->
          EitherRight(cardIdsResult.value.mapNotNull { cardId -> getPromoCard(cardId).getOrNull() })
        is EitherLeft -> cardIdsResult
      }

    return cardsToDisplay
  }

  companion object {

    /**
     * The root node of the database path built in fetchPromoCard.
     */
    const val COLLECTION_NAME: String = "zalviza-area-promo-cards"

  }

}
