/*
 * Decides whether a user may redeem a promo offer. The checks run in order: any purchased product
 * flagged as a promotion offer refuses first, then a true isActiveSubscriptionFromCurrentStore
 * flag refuses. Each refusal returns a PurchaseRestriction and logs a non-fatal exception.
 * Otherwise the result is success with Unit. An empty purchase list passes the first check.
 */
package app.billing4

import app.keys.AnalyticsTracker
import app.util.getShortClassName
import billing.BillingError
import billing.PurchaseException
import billing.PurchaseRestriction
import either.EitherLeft
import either.EitherRight
import either.Result

class PromoEligibilityCheck(private val logger: AnalyticsTracker) {
  suspend fun validate(params: RedeemParams): Result<BillingError, Unit> =
          when {
            params.purchasedProducts.any { it.isPromotionOffer } -> {
              val error = PurchaseRestriction("User has already redeemed a promo offer")
              // The tracker receives a separate PurchaseException with the same message, not the
              // error that is returned.
              logger.logNonFatalException(getShortClassName(), PurchaseException("User has already redeemed a promo offer"))
              EitherLeft(error)
            }
            params.isActiveSubscriptionFromCurrentStore -> {
              val error = PurchaseRestriction("User has active purchases from a different store")
              logger.logNonFatalException(getShortClassName(), PurchaseException("User has active purchases from a different store"))
              EitherLeft(error)
            }
            else -> EitherRight(Unit)
          }
}
