package app.billing4

/**
 * Pairs a product SKU with a plan id, which may be null.
 */
data class ProductPlanParams(
        val productSku: String,
        val productPlanId: String?
)
