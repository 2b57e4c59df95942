/*
 * Converts PromoCodeEntity to and from a two-field structure, "enabled" and
 * "subscription-offer-id", both nullable and optional, for any kotlinx.serialization format. The
 * descriptor fixes each field's index. deserialize reads elements by index until the decoder
 * reports it is done, and serialize writes both fields by the same indexes. The descriptor, the
 * decode branches, the encode calls and childSerializers must therefore list the fields in the
 * same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.promo

import com.zenladex.data.promo_codes.PromoCodeEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PromoCodeEntitySerializer : GeneratedSerializer<PromoCodeEntity> {
    /**
     * Index 0 is "enabled" and index 1 is "subscription-offer-id"; every method below relies on
     * these two indexes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zenladex.data.promo_codes.PromoCodeEntity") {
        // Because the field is optional, input may omit the key, and the matching local then stays
        // null.
        element("enabled", Boolean.serializer().nullable.descriptor, isOptional = true)
        // The key is hyphenated and differs from the property name subscriptionOfferId, so stored
        // data must use this exact key.
        element("subscription-offer-id", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PromoCodeEntity {
        return decoder.decodeStructure(descriptor) {
            var isEnabled: Boolean? = null
            var subscriptionOfferId: String? = null
            // Elements may arrive in any order or be absent. For example,
            // {"subscription-offer-id":"x"} yields index 1 and then DECODE_DONE, which leaves
            // isEnabled null.
            while (true) {
                // Any index other than 0 or 1 raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> isEnabled = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), isEnabled)
                    1 -> subscriptionOfferId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), subscriptionOfferId)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Either field may still be null here; this serializer checks neither value.
            PromoCodeEntity(
                isEnabled = isEnabled,
                subscriptionOfferId = subscriptionOfferId
            )
        }
    }

    override fun serialize(encoder: Encoder, value: PromoCodeEntity) {
        encoder.encodeStructure(descriptor) {
            // Both elements are written on every call, null or not; whether a null is actually
            // emitted is left to the encoder.
            encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.isEnabled)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.subscriptionOfferId)
        }
    }

    /**
     * The array order must match the descriptor indexes 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
        String.serializer().nullable
    )
}
