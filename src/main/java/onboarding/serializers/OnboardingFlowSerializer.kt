@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package onboarding.serializers

import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingFlowEntity
import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingPaywallSlotEntity
import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingVariantEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OnboardingFlowSerializer : GeneratedSerializer<OnboardingFlowEntity> {

    /**
     * Element order fixes the indices used by childSerializers, the when branches and the seen
     * bits. Both elements are optional, so either key may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.zenladex.data.onboarding.datasource.remote.entities.OnboardingFlowEntity", this, 2
    ).apply {
        addElement("manifest", true)
        addElement("paywall-slot", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            OnboardingFlowEntity.`$childSerializers`[0].nullable,
            OnboardingPaywallSlotSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OnboardingFlowEntity) {
        encoder.encodeStructure(descriptor) {
            // Writing goes through the entity with this descriptor, so the entity's field order
            // must match the element order above.
            OnboardingFlowEntity.`write$Self$onboarding_release`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): OnboardingFlowEntity {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = OnboardingFlowEntity.`$childSerializers`
            // bit mask of the elements present in the input
            var seen = 0
            var manifest: List<OnboardingVariantEntity>? = null
            var paywallSlot: OnboardingPaywallSlotEntity? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The cast is unchecked, so the list's element type is not verified here.
                        // A repeated key is decoded again with the earlier value passed in.
                        manifest = decodeNullableSerializableElement(descriptor, 0, childSerializers[0], manifest) as List<OnboardingVariantEntity>?
                        seen = seen or 1
                    }
                    1 -> {
                        paywallSlot = decodeNullableSerializableElement(descriptor, 1, OnboardingPaywallSlotSerializer, paywallSlot)
                        seen = seen or 2
                    }
                    // Any index other than 0, 1 or DECODE_DONE ends decoding with
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Absent keys stay null. For example, input with only paywall-slot gives seen 2, and
            // input with both keys gives 3.
            OnboardingFlowEntity(seen, manifest, paywallSlot, null)
        }
    }
}
