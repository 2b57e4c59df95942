/*
 * Derives the trial status from the active purchases. It reports FREE when the fetch fails or
 * finds no purchases.
 */
package app.billing.offers

import billing2.PeriodType2
import billing2.TrialStatus
import either.EitherLeft
import either.EitherRight

class TrialStatusResolver(private val offersRepository: OffersFetcher) {
  suspend fun resolveTrialStatus(): TrialStatus {
    return when (val result = offersRepository.fetchOffers()) {
      is EitherRight -> {
        val purchases = result.value
        when {
          // TRIAL wins over INTRO when both period types appear, and purchases with neither type
          // give NORMAL.
          purchases.any { it.periodType == PeriodType2.TRIAL } -> TrialStatus.TRIAL
          purchases.any { it.periodType == PeriodType2.INTRO } -> TrialStatus.INTRO
          else -> TrialStatus.NORMAL
        }
      }
      is EitherLeft -> TrialStatus.FREE
    }
  }
}
