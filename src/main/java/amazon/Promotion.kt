/*
 * Holds one promotion with its type and its plan list. The serializer builds it through a
 * constructor that also takes a seen mask, and construction fails unless both low bits of that
 * mask are set.
 */
package amazon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PromotionSerializer::class)
data class Promotion(
    val promotionType: String?,
    val promotionPlans: List<PromotionPlan?>?
) {
    constructor(
        promotionType: String?,
        seen: Int,
        promotionPlans: List<PromotionPlan?>?
    ) : this(promotionType, promotionPlans) {
        // Both fields must have been present in the input
        if (3 != (seen and 3)) {
            // With seen = 1, only promotionType was read; 1 and 3 is 1, so this throws a
            // MissingFieldException naming promotionPlans.
            @OptIn(InternalSerializationApi::class)
            throwMissingFieldException(seen, 3, PromotionSerializer.descriptor)
        }
    }

    /**
     * PromotionSerializer reads and writes index 1 through this shared array.
     */
    companion object {
        /**
         * Index 0 is null because promotionType is read with String.serializer() directly. Index 1 wraps
         * PromotionPlanSerializer.
         */
        @JvmField
        val childSerializers = arrayOf<KSerializer<*>?>(
            null,
            ListSerializer(PromotionPlanSerializer.nullable)
        )
    }
}
