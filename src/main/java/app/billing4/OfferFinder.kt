/*
 * Fetches the store products for a request's SKU, turns them into candidate offers and returns the
 * one that matches the request, or a not-eligible error when none does. Google subscription
 * products expand into one candidate per Google subscription option. Other subscription products
 * become one candidate with no base plan or offer id, in-app products become one in-app candidate,
 * and unknown types add nothing. Matching first requires the exact base plan and offer, then, if
 * the request allows it, retries with the same base plan and no offer.
 */
package app.billing4

import app.purchase.offers.RevenueCatPokPokInApp
import app.purchase.offers.RevenueCatPokPokSubscription
import app.purchase.offers.RevenueCatProduct
import app.purchase.offers.RevenueCatProductType
import app.purchase.offers.RevenueCatSubscriptionProduct
import app.ui2.UiHelpers
import billing.ProductNotEligibleForUser
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.GoogleSubscriptionOption
import config.AppConfig
import either.EitherLeft
import either.EitherRight
import either.Result
import either.getOrNull

class OfferFinder {
  suspend fun findOffer(request: OfferRequest): Result<BfsBuyError, RevenueCatProduct> = with(request) {
    // If the fetch fails, getOrNull yields null, so products stays null, both searches find
    // nothing and the method returns the not-eligible error.
    val products = ProductsFetcher.getProducts2(SkuParams(sku)).getOrNull()?.flatMap { p ->
      when (p.type) {
        ProductType.SUBS -> {
          when (p) {
            is GoogleStoreProduct -> {
              // Options that are not GoogleSubscriptionOption are dropped, and a null options list
              // gives no candidates for that product.
              p.subscriptionOptions?.mapNotNull {
                when (it) {
                  is GoogleSubscriptionOption -> RevenueCatPokPokSubscription(it.productId, it.basePlanId, it.offerId, it.tags)
                  else -> null
                }
              } ?: emptyList()
            }
            else -> listOf(RevenueCatPokPokSubscription(p.id, null, null, emptyList()))
          }
        }
        ProductType.INAPP -> {
          listOf(RevenueCatPokPokInApp(p.id))
        }
        ProductType.UNKNOWN -> emptyList()
      }
    }
    var offer: RevenueCatProduct? = null
    val logPrefix = "$firebaseOfferId-$sku:$basePlanId:$offerId"
    AppConfig.logger.log(UiHelpers.tagOf(this@OfferFinder), "$logPrefix Loading offer")
    // For subscriptions, sku, basePlanId and offerId must all be equal, so a request with a null
    // offerId only matches a candidate whose offerId is also null. In-app requests match on sku
    // alone.
    offer = products?.firstOrNull {
      when {
        isSubscription -> {
          it is RevenueCatSubscriptionProduct && it.sku == sku && it.basePlanId == basePlanId && it.offerId == offerId
        }
        else -> it.sku == sku
      }
    }
    if (offer == null && shouldUseDefaultOfferIfNotFound) {
      AppConfig.logger.log(UiHelpers.tagOf(this@OfferFinder), "$logPrefix No offer found... shouldUseDefaultOfferIfNotFound is enabled... Will try to find default offer...")
      // The fallback keeps sku and basePlanId but takes the candidate with a null offerId. For
      // in-app requests it repeats the first search and so cannot find anything new.
      offer = products?.firstOrNull {
        when {
          isSubscription -> {
            it is RevenueCatSubscriptionProduct && it.sku == sku && it.basePlanId == basePlanId && it.offerId == null
          }
          else -> it.sku == sku
        }
      }
    }
    if (offer == null) {
      AppConfig.logger.log(UiHelpers.tagOf(this@OfferFinder), "$logPrefix No offer found")
      return EitherLeft(ProductNotEligibleForUser("Product not eligible for user $offerId"))
    }
    AppConfig.logger.log(UiHelpers.tagOf(this@OfferFinder), "$logPrefix Offer loaded: $offer")
    EitherRight(offer)
  }
}
