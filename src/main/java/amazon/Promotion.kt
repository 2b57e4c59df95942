package amazon

import Cg.c0_2

@yg.g_2
data class Promotion(
    val promotionType: String?,
    val promotionPlans: List<PromotionPlan?>?
) {
    /**
     * Decoding constructor. Example: seen = 1 (plans absent) gives 1 and 3 = 1, so c0_2.i is
     * called.
     */
    constructor(
        promotionType: String?,
        seen: Int,
        promotionPlans: List<PromotionPlan?>?
    ) : this(promotionType, promotionPlans) {
        // Both fields must have been present in the input
        if (3 != (seen and 3)) {
            c0_2.i(seen, 3, PromotionSerializer.descriptor)
        }
    }

    companion object {
        /**
         * Index 0 is null because promotionType is read with q0_2.a directly. Index 1 wraps
         * PromotionPlanSerializer.
         */
        @JvmField
        val childSerializers = arrayOf<yg.a_2<*>?>(
            null,
            Cg.d_2(qc.a_2.i(PromotionPlanSerializer), 0)
        )
    }
}
