/*
 * Serializer that maps OnboardingVariantEntity to and from a structure of six optional elements: a
 * manifest list of nullable strings, four strings (name, parental gate location and style, type),
 * and a PaywallConfig delegated to PaywallConfigSerializer.instance. childSerializers, serialize
 * and deserialize all share the element indices set by the descriptor. serialize writes the
 * manifest first, then the four strings through a loop that offsets list positions by one, then
 * the paywall config. deserialize takes elements in any order and leaves absent ones null.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.serializers

import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigSerializer
import kotlinx.serialization.builtins.ListSerializer
import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingVariantEntity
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

object OnboardingVariantSerializer : GeneratedSerializer<OnboardingVariantEntity> {

    /** The manifest: a list of file names, each possibly null. */
    private val manifestSerializer = ListSerializer(String.serializer().nullable)

    /**
     * Six elements, all optional; "paywallConfig" is camelCase while the other keys use hyphens,
     * so the key names in the input must match that style exactly.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.zenladex.data.onboarding.datasource.remote.entities.OnboardingVariantEntity", this, 6
    ).apply {
        addElement("manifest", true)
        addElement("name", true)
        addElement("parental-gate-location", true)
        addElement("parental-gate-style", true)
        addElement("type", true)
        addElement("paywallConfig", true)
    }

    /**
     * Entry i serves element i: the manifest list, four strings, then the paywall config
     * serializer, each made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            manifestSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            PaywallConfigSerializer.instance.nullable
        )
    }

    /**
     * Writes everything inside one structure, with elements going out in index order from 0 to 5.
     */
    override fun serialize(encoder: Encoder, value: OnboardingVariantEntity) {
        encoder.encodeStructure(descriptor) {
            // Each field is written at its element index above; a null field only when the format
            // asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.manifest != null) {
                encodeNullableSerializableElement(descriptor, 0, manifestSerializer, value.manifest)
            }
            // texts holds elements 1 to 4 in descriptor order; offset 0 (name) is written at index
            // 1 and offset 3 (type) at index 4.
            val texts = listOf(value.name, value.parentalGateLocation, value.parentalGateStyle, value.type)
            texts.forEachIndexed { offset, text ->
                if (shouldEncodeElementDefault(descriptor, offset + 1) || text != null) {
                    encodeNullableSerializableElement(descriptor, offset + 1, String.serializer(), text)
                }
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.paywallConfig != null) {
                encodeNullableSerializableElement(descriptor, 5, PaywallConfigSerializer.instance, value.paywallConfig)
            }
        }
    }

    /**
     * Reads elements in the order the decoder reports them, each into its own local, until
     * DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): OnboardingVariantEntity {
        return decoder.decodeStructure(descriptor) {
            // bit mask of the elements present in the input
            var seen = 0
            // Each local starts as null, which is also the value it keeps if its element never
            // appears.
            var manifest: List<String?>? = null
            var name: String? = null
            var parentalGateLocation: String? = null
            var parentalGateStyle: String? = null
            var type: String? = null
            var paywallConfig: PaywallConfig? = null

            while (true) {
                // Any index other than 0..5 or DECODE_DONE raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The manifest list is read through manifestSerializer, and if the key
                        // repeats, the earlier value is passed in as the previous value.
                        manifest = decodeNullableSerializableElement(descriptor, 0, manifestSerializer, manifest)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                        seen = seen or 2
                    }
                    2 -> {
                        parentalGateLocation = decodeNullableSerializableElement(descriptor, 2, String.serializer(), parentalGateLocation)
                        seen = seen or 4
                    }
                    3 -> {
                        parentalGateStyle = decodeNullableSerializableElement(descriptor, 3, String.serializer(), parentalGateStyle)
                        seen = seen or 8
                    }
                    4 -> {
                        type = decodeNullableSerializableElement(descriptor, 4, String.serializer(), type)
                        // The mask value doubles with each index, so all six elements present
                        // yields 0x3F.
                        seen = seen or 0x10
                    }
                    5 -> {
                        // PaywallConfigSerializer.instance is used directly; a null value is handled by
                        // decodeNullableSerializableElement.
                        paywallConfig = decodeNullableSerializableElement(descriptor, 5, PaywallConfigSerializer.instance, paywallConfig)
                        seen = seen or 0x20
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Arguments are passed by position in descriptor order; for input containing only
            // "name", every other field is null.
            OnboardingVariantEntity(manifest, name, parentalGateLocation, parentalGateStyle, type, paywallConfig)
        }
    }
}
