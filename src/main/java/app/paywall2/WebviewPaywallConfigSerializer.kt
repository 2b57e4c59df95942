/*
 * Converts WebviewPaywallConfig to and from any kotlinx.serialization format by hand, in the shape
 * the serialization plugin generates. The descriptor fixes five optional elements at indices 0 to
 * 4. childSerializers, deserialize and serialize must all keep that index order, and manifest
 * always goes through the shared list serializer on WebviewPaywallConfig. Decoding collects a bit
 * mask of the keys it saw and passes it to the data class's seen constructor, while encoding
 * leaves out null fields unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to the
 * library's internal API.
 */
@OptIn(InternalSerializationApi::class)
public object WebviewPaywallConfigSerializer : GeneratedSerializer<WebviewPaywallConfig> {
    /**
     * Element names are the keys on the wire, so the two parental-gate fields use hyphenated keys
     * that differ from their property names. The true flag marks each element optional, so a
     * missing key is not an error and leaves that field null. The element count of 5 must equal
     * the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zenladex.domain.paywall.config.WebviewPaywallConfig", this, 5).apply {
        addElement("manifest", true)
        addElement("name", true)
        addElement("parental-gate-location", true)
        addElement("parental-gate-style", true)
        addElement("type", true)
    }

    /**
     * Must follow descriptor order: only manifest uses the list serializer from
     * WebviewPaywallConfig.serializers, and the other four share String.serializer().
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        
        // The cast to KSerializer<Any> is there only so .nullable can be applied to the untyped
        // array entry. The element is still a list of nullable strings.
        return arrayOf(
            (WebviewPaywallConfig.serializers[0] as KSerializer<Any>).nullable, // manifest
            stringSerializer.nullable, // name
            stringSerializer.nullable, // parentalGateLocation
            stringSerializer.nullable, // parentalGateStyle
            stringSerializer.nullable  // type
        )
    }

    override fun deserialize(decoder: Decoder): WebviewPaywallConfig {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Only entry 0 of this array is non-null, and it is the only entry read below.
        val serializers = WebviewPaywallConfig.serializers
        
        var manifest: List<String?>? = null
        var name: String? = null
        var parentalGateLocation: String? = null
        var parentalGateStyle: String? = null
        var type: String? = null
        var index = 0
        // Bit n of flags, from 0x1 for manifest to 0x10 for type, is set whenever key n appears,
        // even if its value is an explicit null. For example, input with only name and type gives
        // 0x2 or 0x10 = 0x12, so the constructor keeps those two values and passes null for the
        // other three.
        var flags = 0

        var keepProcessing = true
        // Reads keys in any order until -1. An index outside 0 to 4 throws UnknownFieldException instead of being
        // skipped.
        while (keepProcessing) {
            // A result of -1 is the decoder's signal that no keys remain.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> keepProcessing = false
                0 -> {
                    flags = flags or 0x1
                    // This is an unchecked cast that matches the ListSerializer of nullable
                    // strings built in WebviewPaywallConfig.
                    @Suppress("UNCHECKED_CAST")
                    manifest = input.decodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<String?>>, manifest)
                }
                1 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                    flags = flags or 0x2
                }
                2 -> {
                    parentalGateLocation = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), parentalGateLocation)
                    flags = flags or 0x4
                }
                3 -> {
                    parentalGateStyle = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), parentalGateStyle)
                    flags = flags or 0x8
                }
                4 -> {
                    type = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), type)
                    flags = flags or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // This call must pair with beginStructure above so the format can finish the object before
        // the result is built.
        input.endStructure(descriptor)

        return WebviewPaywallConfig(
            seen = flags,
            manifest = manifest,
            name = name,
            parentalGateLocation = parentalGateLocation,
            parentalGateStyle = parentalGateStyle,
            type = type
        )
    }

    override fun serialize(encoder: Encoder, value: WebviewPaywallConfig) {
        val descriptor = descriptor
        // Each field is written only when shouldEncodeElementDefault returns true or the field is
        // not null. With that setting off, a config holding only name writes one element, and
        // decoding it again gives the same config.
        val output = encoder.beginStructure(descriptor)
        
        // Write manifest
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.manifest != null) {
            @Suppress("UNCHECKED_CAST")
            output.encodeNullableSerializableElement(descriptor, 0, WebviewPaywallConfig.serializers[0] as KSerializer<List<String?>>, value.manifest)
        }
        
        // Write name
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        }
        
        // Write parentalGateLocation
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.parentalGateLocation != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.parentalGateLocation)
        }
        
        // Write parentalGateStyle
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.parentalGateStyle != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.parentalGateStyle)
        }
        
        // Write type
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.type != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.type)
        }
        
        // This closes the structure opened above, so all elements must be written before it.
        output.endStructure(descriptor)
    }

    /**
     * The result is empty because WebviewPaywallConfig takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
