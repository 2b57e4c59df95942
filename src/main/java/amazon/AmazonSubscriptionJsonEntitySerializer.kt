/*
 * Converts AmazonSubscriptionJsonEntity to and from any kotlinx.serialization format by hand. It
 * uses ten elements in one fixed index order, which the descriptor, childSerializers, deserialize
 * and serialize must all share. Reading collects each element into a local and ORs one bit per
 * index into a seen mask, then passes that mask as the first constructor argument. Writing emits
 * every property in index order. Nested promotions go through PromotionSerializer, which in turn
 * uses PromotionPlanSerializer for each plan.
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
import com.zenladex.data.purchase.usecase.product_info.amazon.AmazonSubscriptionJsonEntity

@OptIn(InternalSerializationApi::class)
object AmazonSubscriptionJsonEntitySerializer : GeneratedSerializer<AmazonSubscriptionJsonEntity> {
    /**
     * All ten elements are marked non-optional. The count 10 passed here must equal the number of
     * addElement calls, and the order of those calls fixes each field's index used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zenladex.data.purchase.usecase.product_info.amazon.AmazonSubscriptionJsonEntity", AmazonSubscriptionJsonEntitySerializer, 10).apply {
        addElement("sku", false)
        addElement("productType", false)
        addElement("description", false)
        addElement("price", false)
        addElement("smallIconUrl", false)
        addElement("title", false)
        addElement("coinsRewardAmount", false)
        addElement("subscriptionPeriod", false)
        addElement("freeTrialPeriod", false)
        addElement("promotions", false)
    }

    /**
     * One entry per descriptor index. Index 6 (coinsRewardAmount) uses Int.serializer(), and index 9 reuses
     * the entity's own child serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        ListSerializer(PromotionSerializer.nullable).nullable
    )

    /**
     * Elements are read in whatever order the decoder reports them, so the locals start as null.
     * Any field absent from the input stays null, with its bit clear.
     */
    override fun deserialize(decoder: Decoder): AmazonSubscriptionJsonEntity {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        var sku: String? = null
        // componentElement holds productType (index 1), componentElement1 holds description (index
        // 2), and numberArrayElement holds price (index 3).
        var componentElement: String? = null
        var componentElement1: String? = null
        var numberArrayElement: String? = null
        var smallIconUrl: String? = null
        var title: String? = null
        var subscriptionPeriod: String? = null
        var integerElement: Int? = null
        var freeTrialPeriod: String? = null
        var promotionElement: List<Promotion?>? = null
        // This is the seen mask: bit n is set once index n is read. Input carrying only sku and
        // title gives 0b100001 = 33, and input with all ten fields gives 1023.
        var componentElement2 = 0

        // k is the loop flag; it drops to 0 only when decodeElementIndex returns -1
        // (CompositeDecoder.DECODE_DONE).
        var k = 1
        while (k != 0) {
            // Any index outside 0..9 ends decoding with UnknownFieldException.
            val element = composite.decodeElementIndex(serialDesc)
            // This snapshot of the current Int value is handed back as the previous value when
            // index 6 is decoded.
            val integerElement1 = integerElement
            when (element) {
                -1 -> k = 0
                0 -> {
                    // A repeated key sets the same bit again, which leaves the mask unchanged.
                    componentElement2 = componentElement2 or 0b00000000001
                    sku = composite.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), sku)
                }
                1 -> {
                    componentElement2 = componentElement2 or 0b00000000010
                    componentElement = composite.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), componentElement)
                }
                2 -> {
                    componentElement2 = componentElement2 or 0b00000000100
                    componentElement1 = composite.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), componentElement1)
                }
                3 -> {
                    componentElement2 = componentElement2 or 0b00000001000
                    numberArrayElement = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), numberArrayElement)
                }
                4 -> {
                    componentElement2 = componentElement2 or 0b00000010000
                    smallIconUrl = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), smallIconUrl)
                }
                5 -> {
                    componentElement2 = componentElement2 or 0b00000100000
                    title = composite.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), title)
                }
                6 -> {
                    componentElement2 = componentElement2 or 0b00001000000
                    integerElement = composite.decodeNullableSerializableElement(serialDesc, 6, Int.serializer(), integerElement1)
                }
                7 -> {
                    componentElement2 = componentElement2 or 0b00010000000
                    subscriptionPeriod = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), subscriptionPeriod)
                }
                8 -> {
                    componentElement2 = componentElement2 or 0b00100000000
                    freeTrialPeriod = composite.decodeNullableSerializableElement(serialDesc, 8, String.serializer(), freeTrialPeriod)
                }
                9 -> {
                    componentElement2 = componentElement2 or 0b01000000000
                    // Each list item goes through PromotionSerializer, and the nullable wrapper
                    // lets individual list items be null.
                    promotionElement = composite.decodeNullableSerializableElement(serialDesc, 9, ListSerializer(PromotionSerializer.nullable), promotionElement) as List<Promotion?>?
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // endStructure must follow the last decodeElementIndex so the decoder can finish the
        // object. It is not reached when an exception is thrown above.
        composite.endStructure(serialDesc)

        // Arguments go mask first, then values in descriptor order, with integerElement (index 6)
        // before subscriptionPeriod (index 7).
        return AmazonSubscriptionJsonEntity(
            componentElement2,
            sku,
            componentElement,
            componentElement1,
            numberArrayElement,
            smallIconUrl,
            title,
            integerElement,
            subscriptionPeriod,
            freeTrialPeriod,
            promotionElement,
        )
    }

    /**
     * Unlike deserialize, this uses no mask. Each property is read straight from the entity and
     * passes through the same serializer used for its index when reading.
     */
    override fun serialize(encoder: Encoder, value: AmazonSubscriptionJsonEntity) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        // Every field is written, null or not, in descriptor order between the begin and end calls.
        composite.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.sku)
        composite.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.productType)
        composite.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.description)
        composite.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.price)
        composite.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.smallIconUrl)
        composite.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.title)
        composite.encodeNullableSerializableElement(serialDesc, 6, Int.serializer(), value.coinsRewardAmount)
        composite.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.subscriptionPeriod)
        composite.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), value.freeTrialPeriod)
        // A new ListSerializer is built on each call; it wraps PromotionSerializer the same way
        // childSerializers does at index 9.
        composite.encodeNullableSerializableElement(serialDesc, 9, ListSerializer(PromotionSerializer.nullable), value.promotions)
        composite.endStructure(serialDesc)
    }

    /**
     * This is empty because the entity has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
