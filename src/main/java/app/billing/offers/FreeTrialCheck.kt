/*
 * Reduces the resolved trial status to a Boolean by comparing it with FREE.
 */
package app.billing.offers

import billing2.TrialStatus

class FreeTrialCheck(private val trialRepository: TrialStatusResolver) {
  suspend fun isFreeTrial(): Boolean {
    return trialRepository.resolveTrialStatus() != TrialStatus.FREE
  }
}
