/*
 * Builds an availability entry for every product in the repository's scope flow by resolving its
 * offer with the default-offer fallback turned off. A product whose resolution fails becomes an
 * unavailable entry with its sku, plus base plan and offer ids when it is a subscription product.
 * A product that resolves keeps the billing product.
 */
package app.billing4

import app.purchase.offers.FirebaseSubscriptionProduct
import app.purchase.offers.ProductRepositoryImpl
import billing2.AvailableProduct
import billing2.ProductAvailability
import billing2.UnavailableProduct
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.flow.firstOrNull

class OfferListLoader(
        private val offerRepository: ProductRepositoryImpl,
        private val offerResolver: ProductOfferResolver
) {
  /**
   * Only the first value emitted by the flow is used. If the flow completes without emitting, the
   * result is an empty list.
   */
  suspend fun loadOffers(): List<ProductAvailability> = offerRepository.scope.firstOrNull()?.map { product ->
    when (val offer = offerResolver.resolveOffer(OfferQuery(offerId = product.firebaseOfferId, shouldUseDefaultOfferIfNotFound = false))) {
      is EitherLeft -> UnavailableProduct(
          firebaseOfferId = product.firebaseOfferId,
          sku = product.sku,
          basePlanId = (product as? FirebaseSubscriptionProduct)?.basePlanId,
          offerId = (product as? FirebaseSubscriptionProduct)?.offerId
      )
      is EitherRight -> AvailableProduct(
          offerId = product.firebaseOfferId,
          product = offer.value
      )
    }
  } ?: emptyList()
}
