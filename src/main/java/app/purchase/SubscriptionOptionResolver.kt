/*
 * Picks one subscription option for a sku. It fetches the sku's products, narrows them to the
 * requested base plan, then picks an option by offer id, with fixed fallbacks. Every outcome is an
 * Either: a failed fetch passes through unchanged, and each dead end yields ProductNotFound.
 */
package app.purchase

import app.billing4.ProductsFetcher
import app.billing4.SkuParams
import billing.ProductNotFound
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.GoogleSubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import core.BaseUseCase
import either.EitherLeft
import either.EitherRight

class SubscriptionOptionResolver : BaseUseCase(0) {
    suspend fun resolveOption(request: Params) =
        request.pokPokSubscription.let { params ->

            val skuId = params.sku
            val basePlanId = params.basePlanId
            val offerId = params.offerId

            // A failed fetch is returned as is; only a successful list goes on to the selection
            // below.
            when (val response = ProductsFetcher.getProducts2(SkuParams(skuId))) {
                is EitherRight -> {
                    val result = response.value
                    if (result.isEmpty())
                        return@let EitherLeft(ProductNotFound("No products available for sku: $skuId"))

                    // Products that are not Google Play products always pass. Google ones pass
                    // only if they carry the requested basePlanId.
                    val products = result.filter { product ->
                        product !is GoogleStoreProduct || product.basePlanId == basePlanId
                    }

                    // Options of the first matching product, else of the first product at all.
                    val options = products.firstOrNull()?.subscriptionOptions
                        ?: result.first().subscriptionOptions

                    // A null or empty option list ends in an error that names both the sku and the
                    // base plan.
                    if (options != null && options.isNotEmpty()) {
                        // Example: offerId "intro" with options for the base plan (null offer) and
                        // "free-trial" leaves this empty, so the free-trial option is returned.
                        val allOptions = options.filterByOfferId(offerId)

                        // Without the requested offer, fall back to the free trial, then to the base plan.
                        if (allOptions.isEmpty())
                            options.filterByOfferId("free-trial").firstOrNull()?.let { EitherRight(it) }
                                ?: options.filterByOfferId(null).firstOrNull()?.let { EitherRight(it) }
                                ?: EitherLeft(ProductNotFound("Not products available for sku: $skuId"))
                        else
                            EitherRight(allOptions.first())

                    } else EitherLeft(ProductNotFound("Sku: $skuId with basePlanId: $basePlanId"))
                }
                is EitherLeft -> response
            }
        }

    companion object {
        /**
         * Options that are not Google options always match, so if any are present the filter
         * result is never empty, whatever the offer id.
         */
        @JvmStatic
        fun SubscriptionOptions.filterByOfferId(offerId: String?): List<SubscriptionOption> =
            filter { option ->
                option !is GoogleSubscriptionOption || option.offerId == offerId
            }
    }
}
