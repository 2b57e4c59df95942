/*
 * Resolves a sku to one RevenueCat StoreProduct through ProductsFetcher, converting this package's
 * SkuParams to that fetcher's own type.
 */
package paywall4

import app.billing4.ProductsFetcher
import app.onboarding.collect.ErrorResource
import billing.ProductNotFound
import com.revenuecat.purchases.models.StoreProduct
import either.EitherLeft
import either.EitherRight
import either.Result

class ProductFetcher {

    suspend fun fetchProduct(skuParams: SkuParams): Result<ErrorResource, StoreProduct> {

        return when(val result = ProductsFetcher.getProducts2(app.billing4.SkuParams(skuParams.sku))) {

            is EitherRight -> {
                // Only the first product is used. An empty list becomes ProductNotFound, and a
                // fetch error passes through as is.
                result.value.firstOrNull()?.let {
                    EitherRight(it)
                } ?: EitherLeft(ProductNotFound("Not products available for sku: ${skuParams.sku}"))
            }

            is EitherLeft -> {
                result
            }
        }
    }

}
