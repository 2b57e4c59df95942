package amazon

import Cg.c0_2

@yg.g_2
data class PromotionPlan(
    val promotionPricePeriod: String?,
    val promotionPrice: String?,
    val promotionPriceCycles: Int?,
) {
    /**
     * Decoding constructor. Example: seen = 5 (price absent) gives 5 and 7 = 5, so c0_2.i is
     * called.
     */
    constructor(
        seen: Int,
        promotionPricePeriod: String?,
        promotionPrice: String?,
        promotionPriceCycles: Int?,
    ) : this(promotionPricePeriod, promotionPrice, promotionPriceCycles) {
        // All three fields must have been present in the input
        if (7 != (seen and 7)) {
            c0_2.i(seen, 7, PromotionPlanSerializer.descriptor)
        }
    }
}
