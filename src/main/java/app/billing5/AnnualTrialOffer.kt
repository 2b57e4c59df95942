package app.billing5

import app.billing4.OfferFinder
import app.billing4.OfferRequest
import app.purchases.PurchaseSyncManager
import billing.Logger2
import billing2.BillingProduct
import billing2.PokPokProduct
import either.EitherRight

/**
 * The default annual product: the built-in annual subscription with its free trial, or without the
 * trial when the store does not offer that; null when the store offers neither.
 */
class AnnualTrialOffer(
    private val purchases: Logger2,
    private val offerFinder: OfferFinder,
) {
    suspend fun fetchAnnualOffer(): BillingProduct? {
        val defaults = (purchases as PurchaseSyncManager).defaultProducts
        return firstOffered(offerFinder, listOf(defaults.annual, defaults.annualWithoutTrial))
    }
}

/** The first of [products] the store offers exactly (no fallback to another offer). */
internal suspend fun firstOffered(offerFinder: OfferFinder, products: List<PokPokProduct>): PokPokProduct? =
    products.firstOrNull { product ->
        val subscription = product as? PokPokProduct.Subscription
        offerFinder.findOffer(
            OfferRequest(
                firebaseOfferId = product.firebaseOfferId,
                sku = product.sku,
                basePlanId = subscription?.basePlanId,
                offerId = subscription?.offerId,
                isSubscription = subscription != null,
                shouldUseDefaultOfferIfNotFound = false,
            )
        ) is EitherRight
    }
