/*
 * Picks the first promo card from the given list that is not in its dismissal cooldown and whose
 * conditions all hold. Dismissal times are read from promoStorage.storage as text under a key
 * built from each card's id, then parsed as an Instant. Cards are tried in list order, so earlier
 * cards take priority. The result is EitherRight with the card, or EitherLeft(NoPromoFound) when
 * no card qualifies.
 */
package zalviza.promo

import either.EitherLeft
import either.EitherRight
import either.Result
import app.onboarding.collect.Failure
import app.promo.PromoStorage
import promocard.NoPromoFound
import promocard.PromoCard
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import javax.inject.Inject

class PromoCardFinder @Inject constructor(
    private val conditionChecker: PromoConditionChecker,
    private val promoStorage: PromoStorage
) {
    suspend fun findFirstEligiblePromo(promos: List<PromoCard>): Result<Failure, PromoCard> {
        promos.forEach { promoCard ->
            val dismissedDateValue = promoStorage.storage.getString("dismissed_promo_date_${promoCard.id}", null)
            // A missing key leaves dismissedDate null, so isInCooldown falls through to false and
            // the card is treated as never dismissed.
            val dismissedDate: Instant? = dismissedDateValue?.let { Instant.parse(it) }

            // A dismissed card stays hidden until its redisplay interval has passed
            val isInCooldown = dismissedDate?.let { date ->
                val redisplayInterval = promoCard.redisplayIntervalDays ?: 0

                // A null or non-positive interval turns the cooldown off, so a dismissed card can
                // reappear at once; with an interval of 7, a card dismissed at day 0 stays hidden
                // until day 7 in the device's current time zone.
                redisplayInterval > 0 && Clock.System.now() <
                    date.plus(redisplayInterval, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
            } ?: false

            // Because && short-circuits, the suspending condition checks run only for cards not in
            // cooldown.
            if (!isInCooldown && conditionChecker.allConditionsMet(PromoCardParams(promoCard))) {
                return EitherRight(promoCard)
            }
        }
        return EitherLeft(NoPromoFound)
    }
}
