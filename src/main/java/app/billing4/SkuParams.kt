package app.billing4

/**
 * Holds the SKU that OfferFinder passes to ProductsFetcher.getProducts2.
 */
data class SkuParams(
  val sku: String
)
