/*
 * Converts the purchase product entity to and from its serialized form, mapping its four nullable
 * string fields to the keys sku, base-plan-id, offer-id and type. The descriptor fixes each key's
 * index from 0 to 3. deserialize, serialize and childSerializers all depend on that same order, so
 * a new field must be added at the same position in each. The file-level suppression allows use of
 * the library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package purchaseproduct

import com.zenladex.data.purchase.product.entity.PokPokProductEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PokPokProductEntitySerializer : GeneratedSerializer<PokPokProductEntity> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zenladex.data.purchase.product.entity.PokPokProductEntity", this, 4).apply {
            addElement("sku", isOptional = true)
            addElement("base-plan-id", isOptional = true)
            addElement("offer-id", isOptional = true)
            addElement("type", isOptional = true)
        }

    /**
     * One nullable String serializer per element, listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Reads keys in whatever order the input gives them. decodeElementIndex maps each key name to
     * its descriptor index until DECODE_DONE ends the loop.
     */
    override fun deserialize(decoder: Decoder) = decoder.beginStructure(descriptor).run {
        var sku: String? = null
        var basePlanId: String? = null
        var offerId: String? = null
        var type: String? = null

        // bit mask of the fields that were present
        var layoutId = 0
        loop@ while (true) {
            // Any other index, such as the library's unknown-name value when a format reports a
            // key outside the descriptor, throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // Each field sets its own bit. For example, an input with only sku and type
                    // ends with layoutId = 1 | 8 = 9.
                    layoutId = layoutId or 1
                    // If a key repeats in the input, the later value replaces the earlier one.
                    sku = decodeNullableSerializableElement(descriptor, index, String.serializer(), sku)
                }
                1 -> {
                    layoutId = layoutId or 2
                    basePlanId = decodeNullableSerializableElement(descriptor, index, String.serializer(), basePlanId)
                }
                2 -> {
                    layoutId = layoutId or 4
                    offerId = decodeNullableSerializableElement(descriptor, index, String.serializer(), offerId)
                }
                3 -> {
                    layoutId = layoutId or 8
                    type = decodeNullableSerializableElement(descriptor, index, String.serializer(), type)
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must run before the entity is built. The constructor arguments are
        // positional, so their order must match the entity's declaration.
        endStructure(descriptor)
        PokPokProductEntity(sku, basePlanId, offerId, type)
    }

    override fun serialize(encoder: Encoder, value: PokPokProductEntity) = encoder.beginStructure(descriptor).run {
        // Null fields are left out unless the format asks for defaults.
        if (shouldEncodeElementDefault(descriptor, 0) || value.sku != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.sku)
        // Omitted keys decode back to null because every element is optional, so a value with null
        // fields round-trips unchanged.
        if (shouldEncodeElementDefault(descriptor, 1) || value.basePlanId != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.basePlanId)
        if (shouldEncodeElementDefault(descriptor, 2) || value.offerId != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.offerId)
        if (shouldEncodeElementDefault(descriptor, 3) || value.type != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.type)
        endStructure(descriptor)
    }

    /**
     * The entity has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
