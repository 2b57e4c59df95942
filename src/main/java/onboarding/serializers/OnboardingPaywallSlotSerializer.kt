/*
 * Serializer that maps OnboardingPaywallSlotEntity to and from a structure of seven optional
 * string elements: the annual, monthly and upsell offer ids, a paywall id, and three fallback ids.
 * The descriptor order fixes each element's index. serialize walks the fields as a list in that
 * same order, so reordering only one side would write values under the wrong keys. deserialize
 * accepts elements in any order and leaves absent elements null.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.serializers

import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingPaywallSlotEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A single shared instance, which OnboardingFlowSerializer also uses for its paywall-slot element.
 */
object OnboardingPaywallSlotSerializer : GeneratedSerializer<OnboardingPaywallSlotEntity> {

    /**
     * The count 7 must equal the number of addElement calls, and every element is optional (true),
     * so missing keys are allowed.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.zenladex.data.onboarding.datasource.remote.entities.OnboardingPaywallSlotEntity", this, 7
    ).apply {
        addElement("annual-product-offer-id", true)
        addElement("monthly-product-offer-id", true)
        // When writing, this element is filled from monthlyToAnnualUpsellOfferId; when reading, it
        // is passed as the third constructor argument.
        addElement("upsell-product-offer-id", true)
        addElement("paywall-id", true)
        addElement("fallback-paywall-id", true)
        addElement("fallback-annual-product-offer-id", true)
        addElement("fallback-monthly-product-offer-id", true)
    }

    /**
     * Seven nullable string serializers, one per element index, so this count must track the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OnboardingPaywallSlotEntity) {
        encoder.encodeStructure(descriptor) {
            // Each id is written at its element index above; a null id only when the format asks
            // for defaults.
            val ids = listOf(
                value.annualProductOfferId,
                value.monthlyProductOfferId,
                value.monthlyToAnnualUpsellOfferId,
                value.paywallId,
                value.fallbackPaywallId,
                value.fallbackAnnualProductOfferId,
                value.fallbackMonthlyProductOfferId,
            )
            ids.forEachIndexed { index, id ->
                if (shouldEncodeElementDefault(descriptor, index) || id != null) {
                    // encodeNullableSerializableElement writes the null itself when id is null and
                    // defaults are encoded, so the plain String.serializer() is enough.
                    encodeNullableSerializableElement(descriptor, index, String.serializer(), id)
                }
            }
        }
    }

    /**
     * Reads a structure in whatever element order the decoder returns, and builds the entity once
     * every element has been consumed.
     */
    override fun deserialize(decoder: Decoder): OnboardingPaywallSlotEntity {
        return decoder.decodeStructure(descriptor) {
            // bit mask of the elements present in the input
            var seen = 0
            var annualProductOfferId: String? = null
            var monthlyProductOfferId: String? = null
            var upsellProductOfferId: String? = null
            var paywallId: String? = null
            var fallbackPaywallId: String? = null
            var fallbackAnnualProductOfferId: String? = null
            var fallbackMonthlyProductOfferId: String? = null

            while (true) {
                // Indices 0..6 each map to one local; DECODE_DONE ends the loop, and any other
                // index raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        annualProductOfferId = decodeNullableSerializableElement(descriptor, 0, String.serializer(), annualProductOfferId)
                        seen = seen or 1
                    }
                    1 -> {
                        monthlyProductOfferId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), monthlyProductOfferId)
                        seen = seen or 2
                    }
                    2 -> {
                        upsellProductOfferId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), upsellProductOfferId)
                        seen = seen or 4
                    }
                    3 -> {
                        paywallId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), paywallId)
                        seen = seen or 8
                    }
                    4 -> {
                        fallbackPaywallId = decodeNullableSerializableElement(descriptor, 4, String.serializer(), fallbackPaywallId)
                        // Mask bits continue as powers of two: index 4 sets 0x10 and index 6 sets
                        // 0x40, so all seven present gives 0x7F.
                        seen = seen or 0x10
                    }
                    5 -> {
                        fallbackAnnualProductOfferId = decodeNullableSerializableElement(descriptor, 5, String.serializer(), fallbackAnnualProductOfferId)
                        seen = seen or 0x20
                    }
                    6 -> {
                        fallbackMonthlyProductOfferId = decodeNullableSerializableElement(descriptor, 6, String.serializer(), fallbackMonthlyProductOfferId)
                        seen = seen or 0x40
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Arguments are passed by position in descriptor order, and keys absent from the input
            // are passed as null.
            OnboardingPaywallSlotEntity(
                annualProductOfferId,
                monthlyProductOfferId,
                upsellProductOfferId,
                paywallId,
                fallbackPaywallId,
                fallbackAnnualProductOfferId,
                fallbackMonthlyProductOfferId,
            )
        }
    }
}
