package app.billing4

import app.keys.AnalyticsTracker
import app.ui2.UiHelpers
import billing.PurchaseException
import billing.PurchaseRestriction
import either.EitherLeft
import either.EitherRight
import either.Result

class PromoEligibilityCheck(private val logger: AnalyticsTracker) {
  /**
   * Checks run in order, so an earlier promo redemption is reported before the store check. Either
   * failure is logged and returned as Left.
   */
  suspend fun validate(params: RedeemParams): Result<Unit, BfsBuyError> =
          when {
            params.purchasedProducts.any { it.isPromotionOffer } -> {
              val error = PurchaseRestriction("User has already redeemed a promo offer")
              logger.trackError(UiHelpers.tagOf(this), PurchaseException("User has already redeemed a promo offer"))
              EitherLeft(error)
            }
            params.isActiveSubscriptionFromCurrentStore -> {
              val error = PurchaseRestriction("User has active purchases from a different store")
              logger.trackError(UiHelpers.tagOf(this), PurchaseException("User has active purchases from a different store"))
              EitherLeft(error)
            }
            else -> EitherRight(Unit)
          }
}
