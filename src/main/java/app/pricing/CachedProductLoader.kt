/*
 * Loads product prices and keeps them in an in-memory map keyed by product, so repeat requests
 * skip the store. In-app products are fetched from the store and turned into InAppProductInfo.
 * Subscriptions go through the offer mapper. Failures are never cached, so a later call tries
 * again.
 */
package app.pricing

import app.billing4.ProductsFetcher
import app.billing4.SkuParams
import app.coroutine.SubscriptionOfferMapper
import app.prices.PriceSource
import app.resources3.StringResources
import billing.BillingError
import billing2.InAppProductInfo
import billing2.PokPokInApp
import billing2.PokPokProduct
import billing2.PokPokSubscription
import billing2.PriceDetails
import com.revenuecat.purchases.models.StoreProduct
import either.EitherLeft
import either.EitherRight
import either.Result
import either.safeGetOrThrow

class CachedProductLoader(
  private val productsFetcher: ProductsFetcher,
  priceSource: PriceSource,
  private val storeRepository: SubscriptionOfferMapper,
  stringResources: StringResources,
) {
  /**
   * Filled both by loadProduct and by getProductCached; entries are never removed.
   */
  private val cacheableProducts = mutableMapOf<PokPokProduct, PriceDetails>()

  /**
   * Looks the product up by its sku and takes the first store product returned. On success the
   * converted price is cached before it is returned.
   */
  suspend fun loadProduct(pokProduct: PokPokProduct): Result<BillingError, InAppProductInfo> =
    when (val result = ProductsFetcher.getProducts2(SkuParams(pokProduct.sku))) {
      is EitherRight -> {
        val product: StoreProduct = result.value.first()
        // The amount inside is the raw micros value, so 4.99 is held as 4990000.0.
        val info = InAppProductInfo(PricingPhaseMapper.toPrice(product.price))
        cacheableProducts[pokProduct] = info
        EitherRight(info)
      }

      is EitherLeft -> result
    }

  /**
   * A cache hit returns at once; otherwise the branch depends on whether the product is in-app or
   * a subscription.
   */
  suspend fun getProductCached(pokProduct: PokPokProduct): Result<BillingError, PriceDetails> {
    val cached = cacheableProducts[pokProduct]
    if (cached != null) {
      return EitherRight(cached)
    }
    val result = when (pokProduct) {
      is PokPokInApp ->
        loadProduct(pokProduct)

      is PokPokSubscription -> storeRepository.loadOffer(pokProduct)
    }
    val info = result.safeGetOrThrow()
    // Only a non-null value is stored, and the result is returned unchanged either way.
    if (info != null) {
      cacheableProducts[pokProduct] = info
    }
    return result
  }

  /**
   * Price details of [product], from the cache when loaded before; no product gives no details.
   */
  suspend fun getSubscriptionProductPriceDetails(product: PokPokProduct?): Result<BillingError, PriceDetails?> =
    if (product == null) EitherRight(null) else getProductCached(product)
}
