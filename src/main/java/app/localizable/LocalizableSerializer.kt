/*
 * Serializes Localizable with kotlinx.serialization by mapping its seven language fields to
 * element indices 0 to 6, in the order en, es, fr, ja, ptBR, zhHans, zhHant. That index order must
 * match across the descriptor, serialize, deserialize and childSerializers, because formats
 * address elements by index. serialize writes each field through a composite encoder. deserialize
 * reads elements in whatever order the format yields them, records each index it reads in a
 * bitmask, and hands that mask to Localizable's seen constructor. The file-level Suppress lets the
 * code use the internal PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.localizable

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

@OptIn(InternalSerializationApi::class)
object LocalizableSerializer : GeneratedSerializer<Localizable> {
    /**
     * The descriptor is created for seven elements, which must equal the number of addElement
     * calls in the init block.
     */
    private val DESCRIPTOR = PluginGeneratedSerialDescriptor("com.zenladex.core.data_common.Localizable", this, 7)
    init {
        // Every element is marked optional, so a decoder accepts input that leaves out any
        // language key instead of failing on a missing field.
        DESCRIPTOR.addElement("en", true)
        DESCRIPTOR.addElement("es", true)
        DESCRIPTOR.addElement("fr", true)
        DESCRIPTOR.addElement("ja", true)
        DESCRIPTOR.addElement("ptBR", true)
        DESCRIPTOR.addElement("zhHans", true)
        DESCRIPTOR.addElement("zhHant", true)
    }

    override fun serialize(encoder: Encoder, value: Localizable) {
        val composite = encoder.beginStructure(descriptor)
        // A field is skipped only when the format says defaults need not be encoded and the value
        // is null, its default. With Json's default settings, Localizable(en = "Hi") writes just
        // the en key, while a format that encodes defaults writes all seven keys, nulls included.
        if (!composite.shouldEncodeElementDefault(descriptor, 0) && value.en == null) {
        } else {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.en)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 1) && value.es == null) {
        } else {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.es)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 2) && value.fr == null) {
        } else {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.fr)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 3) && value.ja == null) {
        } else {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.ja)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 4) && value.ptBR == null) {
        } else {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.ptBR)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 5) && value.zhHans == null) {
        } else {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.zhHans)
        }
        if (!composite.shouldEncodeElementDefault(descriptor, 6) && value.zhHant == null) {
        } else {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.zhHant)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Localizable {
        var en: String? = null
        var es: String? = null
        var fr: String? = null
        var ja: String? = null
        var ptBR: String? = null
        var zhHans: String? = null
        var zhHant: String? = null
        // Index i sets bit 1 shl i. Input holding only fr and ja ends with seen = 4 or 8 = 12, so
        // the constructor keeps those two fields and leaves the rest null.
        var seen = 0
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Gives the next element index found in the input, or -1 once the structure is
            // exhausted, which ends the loop.
            val index = composite.decodeElementIndex(descriptor)
            // Any index outside 0..6 is one this descriptor does not define, and
            // UnknownFieldException aborts decoding.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    en = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), en)
                    seen = seen or 1
                }
                1 -> {
                    es = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), es)
                    seen = seen or 2
                }
                2 -> {
                    fr = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), fr)
                    seen = seen or 4
                }
                3 -> {
                    ja = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), ja)
                    seen = seen or 8
                }
                4 -> {
                    ptBR = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), ptBR)
                    seen = seen or 16
                }
                5 -> {
                    zhHans = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), zhHans)
                    seen = seen or 32
                }
                6 -> {
                    zhHant = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), zhHant)
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure after the loop lets the decoder consume the end of the input
        // structure before the object is built.
        composite.endStructure(descriptor)
        return Localizable(seen, en, es, fr, ja, ptBR, zhHans, zhHant)
    }

    /**
     * Localizable has no type parameters, so this only defers to the interface's default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    /**
     * One nullable String serializer per element, in descriptor order, so a format can learn each
     * element's type by index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return kotlin.arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR
}
