package zalviza.promo

import reflect.types.u_2
import either.EitherLeft
import either.EitherRight
import either.Result
import o3.e_2
import promocard.NoPromoFound
import promocard.PromoCard
import rg.w_2
import s4.b_2
import javax.inject.Inject

class PromoCardFinder @Inject constructor(
    private val conditionChecker: PromoConditionChecker,
    private val promoStorage: PromoStorage
) : u_2(0) {
    /**
     * Promos are tried in list order and the first eligible one wins. An empty list or no match
     * gives NoPromoFound.
     */
    suspend fun findFirstEligiblePromo(promos: List<PromoCard>): Result {
        promos.forEach { promoCard ->
            val dismissedDateValue = promoStorage.preferences.storage.getString("dismissed_promo_date_${promoCard.id}", null)
            val dismissedDate: w_2? = dismissedDateValue?.let { b_2.o0(it) }

            // A dismissed card stays hidden until its redisplay interval has passed
            val isInCooldown = dismissedDate?.let { date ->
                val redisplayInterval = promoCard.redisplayIntervalDays ?: 0

                redisplayInterval > 0 && e_2.s0(
                    e_2.C0(w_2.Companion),
                    e_2.F0(redisplayInterval, date)
                )
            } ?: false

            // Conditions are checked only for cards outside cooldown.
            if (!isInCooldown && conditionChecker.allConditionsMet(PromoCardParams(promoCard))) {
                return EitherRight(promoCard)
            }
        }
        return EitherLeft(NoPromoFound)
    }
}
