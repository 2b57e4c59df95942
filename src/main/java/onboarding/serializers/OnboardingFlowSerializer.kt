/*
 * Serializer that maps OnboardingFlowEntity to and from a structure with two optional elements,
 * "manifest" and "paywall-slot". The descriptor fixes their element indices at 0 and 1, and
 * serialize, deserialize and childSerializers all rely on those indices, so the three must change
 * together. Encoding skips null fields unless the format asks for defaults. Decoding reads
 * elements in whatever order the format reports them and leaves missing ones null.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package onboarding.serializers

import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingFlowEntity
import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingPaywallSlotEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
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

object OnboardingFlowSerializer : GeneratedSerializer<OnboardingFlowEntity> {

    /** The manifest: a list of step names, each possibly null. */
    private val manifestSerializer = ListSerializer(String.serializer().nullable)

    /**
     * The element count 2 must match the addElement calls below, and the true flag marks each
     * element optional, so input that lacks one still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.zenladex.data.onboarding.datasource.remote.entities.OnboardingFlowEntity", this, 2
    ).apply {
        addElement("manifest", true)
        addElement("paywall-slot", true)
    }

    /**
     * The order here follows the element indices, and the paywall slot is delegated to
     * OnboardingPaywallSlotSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            manifestSerializer.nullable,
            OnboardingPaywallSlotSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OnboardingFlowEntity) {
        encoder.encodeStructure(descriptor) {
            // Each field is written at its element index above. An element at its default (null) is written only when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.manifest != null) {
                encodeNullableSerializableElement(descriptor, 0, manifestSerializer, value.manifest)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.paywallSlotEntity != null) {
                encodeNullableSerializableElement(descriptor, 1, OnboardingPaywallSlotSerializer, value.paywallSlotEntity)
            }
        }
    }

    override fun deserialize(decoder: Decoder): OnboardingFlowEntity {
        return decoder.decodeStructure(descriptor) {
            // bit mask of the elements present in the input
            var seen = 0
            var manifest: List<String?>? = null
            var paywallSlot: OnboardingPaywallSlotEntity? = null

            while (true) {
                // The format supplies the indices; DECODE_DONE ends the loop, and any index
                // outside 0..1 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // A repeated key is decoded again with the earlier value passed in.
                        manifest = decodeNullableSerializableElement(descriptor, 0, manifestSerializer, manifest)
                        // Element 0 sets bit value 1 and element 1 sets bit value 2, so both
                        // present gives 3.
                        seen = seen or 1
                    }
                    1 -> {
                        paywallSlot = decodeNullableSerializableElement(descriptor, 1, OnboardingPaywallSlotSerializer, paywallSlot)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Fields never present in the input stay null; for example, a JSON input of
            // {"manifest": ["a", null]} yields manifest [a, null] and a null paywall slot.
            OnboardingFlowEntity(manifest, paywallSlot)
        }
    }
}
