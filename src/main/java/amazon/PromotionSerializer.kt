/*
 * Converts Promotion to and from a kotlinx.serialization format with two elements, promotionType
 * and promotionPlans. The plan-list serializer is not built here but taken from
 * Promotion.childSerializers at index 1, so childSerializers, deserialize and serialize all share
 * one instance. deserialize records a two-bit seen mask and passes it, between the two values, to
 * Promotion's secondary constructor, which throws unless both bits are set.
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
object PromotionSerializer : GeneratedSerializer<Promotion> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zenladex.data.purchase.usecase.product_info.amazon.AmazonSubscriptionJsonEntity.Promotion", PromotionSerializer, 2).apply {
        addElement("promotionType", false)
        addElement("promotionPlans", false)
    }

    /**
     * The cast gives the entry stored as KSerializer<*> a concrete type so that nullable can be
     * applied to it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        (Promotion.childSerializers[1] as KSerializer<Any>).nullable
    )

    override fun deserialize(decoder: Decoder): Promotion {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        var promotionType: String? = null
        var promotionElement: List<PromotionPlan?>? = null
        var k = 0

        // The labeled break leaves the loop when decodeElementIndex returns -1. Any index above 1
        // throws UnknownFieldException.
        loop@ while (true) {
            val element = composite.decodeElementIndex(serialDesc)
            when (element) {
                -1 -> break@loop
                0 -> {
                    k = k or 0b00000001
                    promotionType = composite.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), promotionType)
                }
                1 -> {
                    k = k or 0b00000010
                    // The !! holds because index 1 of the shared array is set to a list serializer
                    // when the companion is initialized.
                    promotionElement = composite.decodeNullableSerializableElement(serialDesc, 1, Promotion.childSerializers[1]!!, promotionElement) as List<PromotionPlan?>?
                }
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(serialDesc)

        // For input with both keys, k = 3 and the constructor returns normally, even if either
        // value was an explicit null.
        return Promotion(promotionType, k, promotionElement)
    }

    override fun serialize(encoder: Encoder, value: Promotion) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.promotionType)
        @Suppress("UNCHECKED_CAST")
        composite.encodeNullableSerializableElement(serialDesc, 1, Promotion.childSerializers[1] as KSerializer<List<PromotionPlan?>>, value.promotionPlans)
        composite.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
