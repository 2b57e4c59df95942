/*
 * Picks the highest subscription tier among the active purchases, resolving each purchase's type
 * from its SKU and plan ID. Fetch errors, including an empty purchase list, give NONE.
 */
package app.billing.offers

import billing2.SubscriptionType
import either.EitherLeft
import either.EitherRight

class TierResolver(
  private val offersRepository: OffersFetcher,
  private val subscriptionTypeResolver: SubscriptionTypeResolver
) {
  suspend fun resolveTier(): SubscriptionType {
    return when (val result = offersRepository.fetchOffers()) {
      is EitherRight -> {
        // The resolver is called once per purchase, one after another in list order.
        val productIds = result.value.map {
          subscriptionTypeResolver.resolveSubscriptionType(
            SkuParams(it.sku, it.planId)
          )
        }
        when {
          // Yearly ranks first, then monthly, then lifetime. For example, a yearly purchase
          // alongside a lifetime one yields yearly.
          SubscriptionType.SUBSCRIPTION_YEARLY in productIds -> SubscriptionType.SUBSCRIPTION_YEARLY
          SubscriptionType.SUBSCRIPTION_MONTHLY in productIds -> SubscriptionType.SUBSCRIPTION_MONTHLY
          SubscriptionType.LIFETIME in productIds -> SubscriptionType.LIFETIME
          else -> SubscriptionType.NONE
        }
      }
      is EitherLeft -> SubscriptionType.NONE
    }
  }
}
