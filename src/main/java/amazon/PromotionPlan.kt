/*
 * Holds one promotion plan's period, price and cycle count. Its secondary constructor takes the
 * seen mask first and rejects input that is missing any of the three fields.
 */
package amazon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PromotionPlanSerializer::class)
data class PromotionPlan(
    val promotionPricePeriod: String?,
    val promotionPrice: String?,
    val promotionPriceCycles: Int?,
) {
    constructor(
        seen: Int,
        promotionPricePeriod: String?,
        promotionPrice: String?,
        promotionPriceCycles: Int?,
    ) : this(promotionPricePeriod, promotionPrice, promotionPriceCycles) {
        // All three fields must have been present in the input
        if (7 != (seen and 7)) {
            // For seen = 5, bit 1 (promotionPrice) is clear, so 5 and 7 = 5 and the call throws.
            @OptIn(InternalSerializationApi::class)
            throwMissingFieldException(seen, 7, PromotionPlanSerializer.descriptor)
        }
    }
}
