/*
 * Builds a monthly and annual ProductPair for a paywall. It first resolves the two products from
 * the optional config's offer IDs, then fetches both subscription prices concurrently in the
 * caller's scope. Finally it pairs each product with its price. Without a config, the resolver
 * gets null offer IDs and the result gets a null fallback config.
 */
package nordemex

import app.billing.offers.AnnualMonthlyOfferParams
import app.paywall.ProductOffer
import app.paywall.ProductPair
import app.purchases.PurchaseSyncManager
import either.getOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public class PaywallLoadCoroutine(
    private val params: Params,
    private val dependencies: PaywallRepository,
) {
    /**
     * The async jobs run in the scope passed in. getOrThrow turns a failed price lookup into an
     * exception that await rethrows, so this either returns both offers or throws.
     */
    public suspend operator fun invoke(coroutineScope: CoroutineScope): ProductPair {
        val paywallConfig = params.paywallConfig
        // The resolver returns monthly first and annual second; destructured in that order.
        val (monthly, annual) = dependencies.productResolver.resolveProducts(
            AnnualMonthlyOfferParams(
                annualOfferId = paywallConfig?.annualOfferId,
                monthlyOfferId = paywallConfig?.monthlyOfferId,
            ),
        )
        // Both price lookups run concurrently; the annual one is awaited first.
        val annualPriceRequest = coroutineScope.async {
            (dependencies.purchaseManager as PurchaseSyncManager).productRepository
                .getSubscriptionProductPriceDetails(annual)
                .getOrThrow()
        }
        val monthlyPriceRequest = coroutineScope.async {
            (dependencies.purchaseManager as PurchaseSyncManager).productRepository
                .getSubscriptionProductPriceDetails(monthly)
                .getOrThrow()
        }
        // Each async block requires purchaseManager to be a PurchaseSyncManager; any other type
        // makes the cast throw there.
        val annualPriceDetails = annualPriceRequest.await()
        val monthlyPriceDetails = monthlyPriceRequest.await()
        val monthlyOffer = ProductOffer(
            productDetails = monthly,
            priceDetails = monthlyPriceDetails,
        )
        val annualOffer = ProductOffer(
            productDetails = annual,
            priceDetails = annualPriceDetails,
        )
        return ProductPair(
            monthly = monthlyOffer,
            annual = annualOffer,
            fallbackPaywallConfig = paywallConfig?.fallbackPaywallConfig,
        )
    }
}
