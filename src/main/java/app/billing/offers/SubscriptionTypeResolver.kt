/*
 * Maps a SKU and an optional plan ID to a subscription type through the billing service's period
 * source.
 */
package app.billing.offers

import app.billing4.ProductPlanParams
import billing.Logger2
import billing2.SubscriptionType

// Resolve subscription type
class SubscriptionTypeResolver(private val billingService: Logger2) {
  suspend fun resolveSubscriptionType(params: SkuParams): SubscriptionType {
    val productParams = ProductPlanParams(params.sku, params.planId)
    // Yearly, monthly and lifetime pass through as they are, and any other value the source
    // returns becomes NONE.
    return when (billingService.subscriptionTypeSource.resolvePeriod(productParams)) {
      SubscriptionType.SUBSCRIPTION_YEARLY -> SubscriptionType.SUBSCRIPTION_YEARLY
      SubscriptionType.SUBSCRIPTION_MONTHLY -> SubscriptionType.SUBSCRIPTION_MONTHLY
      SubscriptionType.LIFETIME -> SubscriptionType.LIFETIME
      else -> SubscriptionType.NONE
    }
  }
}
