/*
 * Maps a Firebase offer id to a BillingProduct in two steps. First it finds the repository product
 * that carries the id, then it asks OfferFinder for the store offer that matches it. An error from
 * either step is returned unchanged. Subscription products pass their base plan and offer ids and
 * are matched as subscriptions. Any other product passes null ids and is matched by SKU.
 */
package app.billing4

import app.purchase.offers.FirebaseSubscriptionProduct
import app.purchase.offers.ProductRepositoryImpl
import app.purchase.offers.RevenueCatInAppProduct
import app.purchase.offers.RevenueCatSubscriptionProduct
import billing2.BillingProduct
import billing2.ProductType2
import either.EitherLeft
import either.EitherRight
import either.Result
import productmapping.create

class ProductOfferResolver(
        private val repository: ProductRepositoryImpl,
        private val offerFinder: OfferFinder,
) {
  suspend fun resolveOffer(query: OfferQuery): Result<BfsBuyError, BillingProduct> =
          with(query) {
            // Use the already loaded product if present, otherwise look it up
            val product = repository.scope.value.firstOrNull { it.firebaseOfferId == offerId }?.let { EitherRight(it) } ?: repository.findProductForOffer(offerId)
            // scope.value is only the current snapshot, so a product not yet loaded there is
            // looked up through findProductForOffer.
            when (product) {
              is EitherLeft -> product
              is EitherRight -> {
                // isSubscription comes from the repository product's type. A Firebase subscription
                // product whose SKU yields only in-app candidates therefore gets the not-eligible
                // error.
                when (val offer = offerFinder.findOffer(OfferRequest(offerId, product.value.sku, (product.value as? FirebaseSubscriptionProduct)?.basePlanId, (product.value as? FirebaseSubscriptionProduct)?.offerId, shouldUseDefaultOfferIfNotFound = shouldUseDefaultOfferIfNotFound, isSubscription = product.value is FirebaseSubscriptionProduct))) {
                  is EitherLeft -> offer
                  is EitherRight -> when (val v = offer.value) {
                    is RevenueCatInAppProduct -> {
                      // In-app billing products carry only the Firebase offer id and SKU, with no
                      // base plan, offer id or tags.
                      EitherRight(BillingProduct.create(firebaseOfferId = offerId, productId = v.sku, type = ProductType2.IN_APP_PURCHASE))
                    }
                    is RevenueCatSubscriptionProduct -> {
                      // The first argument is the query's Firebase offer id. v.offerId is the
                      // store offer that actually matched, which is null when the fallback search
                      // found it.
                      EitherRight(BillingProduct.create(offerId, v.sku, v.basePlanId, v.offerId, v.tags, ProductType2.SUBSCRIPTION))
                    }
                  }
                }
              }
            }
          }
}
