/*
 * Converts PromotionPlan to and from a kotlinx.serialization format using three indexed elements:
 * promotionPricePeriod, promotionPrice and promotionPriceCycles. deserialize gathers the values in
 * any input order while ORing one bit per index into a mask. It then hands the mask to
 * PromotionPlan's secondary constructor, which throws unless all three bits are set. serialize
 * writes the three values in index order. PromotionSerializer uses this object for every plan in a
 * promotion's list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package amazon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PromotionPlanSerializer : GeneratedSerializer<PromotionPlan> {
    /**
     * The serial name is a fixed string, so moving or renaming the class leaves it unchanged. The
     * count 3 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zenladex.data.purchase.usecase.product_info.amazon.AmazonSubscriptionJsonEntity.Promotion.PromotionPlan", PromotionPlanSerializer, 3).apply {
        addElement("promotionPricePeriod", false)
        addElement("promotionPrice", false)
        addElement("promotionPriceCycles", false)
    }

    /**
     * Index 2 (promotionPriceCycles) is an Int and uses Int.serializer(). The other two use String.serializer().
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PromotionPlan {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        var promotionPricePeriod: String? = null
        // componentElement holds promotionPrice (index 1) and numberArrayElement holds
        // promotionPriceCycles (index 2); k is the seen mask.
        var componentElement: String? = null
        var numberArrayElement: Int? = null
        var k = 0

        var i = 1
        // i stays 1 until decodeElementIndex returns -1. Any index other than 0, 1 or 2 throws
        // UnknownFieldException.
        while (i != 0) {
            val element = composite.decodeElementIndex(serialDesc)
            when (element) {
                -1 -> i = 0
                0 -> {
                    k = k or 0b00000001
                    promotionPricePeriod = composite.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), promotionPricePeriod)
                }
                1 -> {
                    k = k or 0b00000010
                    componentElement = composite.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), componentElement)
                }
                2 -> {
                    k = k or 0b00000100
                    numberArrayElement = composite.decodeNullableSerializableElement(serialDesc, 2, Int.serializer(), numberArrayElement)
                }
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(serialDesc)

        // Reading only promotionPrice leaves k = 0b010 = 2, so the constructor throws for the two
        // missing fields.
        return PromotionPlan(
            k,
            promotionPricePeriod,
            componentElement,
            numberArrayElement,
        )
    }

    override fun serialize(encoder: Encoder, value: PromotionPlan) {
        val serialDesc = descriptor

        val composite = encoder.beginStructure(serialDesc)
        composite.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.promotionPricePeriod)
        composite.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.promotionPrice)
        composite.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), value.promotionPriceCycles)
        composite.endStructure(serialDesc)
    }

    /**
     * The plan type is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
