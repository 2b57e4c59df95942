/*
 * Implements kotlinx.serialization's GeneratedSerializer directly for PreReviewDialogConfig, so
 * the file suppresses visibility checks to reach the library's internal types. The descriptor
 * lists three optional nullable elements by index. deserialize loops over decodeElementIndex,
 * storing each element in a local by index until DECODE_DONE, then builds the data class.
 * serialize writes each field only when it is non-null or the format asks for defaults. The
 * descriptor indices, the childSerializers order and both when/if chains must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.review.config

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PreReviewDialogConfigSerializer : GeneratedSerializer<PreReviewDialogConfig> {
    /**
     * The serial name is this fixed string rather than one taken from the Kotlin class, and 3 is
     * the element count that the addElement calls below must match.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zenladex.data.review.config.PreReviewDialogConfig", this, 3).apply {
            // isOptional lets input omit the key, and an omitted key leaves its local at null,
            // matching the constructor defaults; for example {"reviewType":"soft"} decodes to
            // (null, "soft", null).
            addElement("reviewFrequencyInDays", isOptional = true)
            addElement("reviewType", isOptional = true)
            addElement("skipPreReviewDialogs", isOptional = true)
        }

    /**
     * Array order must match the element indices 0, 1 and 2 used in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): PreReviewDialogConfig {
        val descriptor = descriptor

        // "Begin" the structure we want to parse
        val input = decoder.beginStructure(descriptor)

        // All values start as null
        var value1: Int? = null
        var value2: String? = null
        var value3: Boolean? = null

        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)

            when (index) {
                CompositeDecoder.DECODE_DONE -> { // Stop deserializing loop
                    break@loop
                }

                0 -> { // Deserialize property reviewFrequencyInDays as an Int
                    // If a key appears twice, the value decoded last is the one kept.
                    value1 = input.decodeNullableSerializableElement(descriptor, index, Int.serializer(), value1)
                }

                1 -> { // Deserialize property reviewType as a String
                    value2 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), value2)
                }

                2 -> { // Deserialize property skipPreReviewDialogs as a Boolean
                    value3 = input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), value3)
                }

                else -> { // Uh-oh, something else was passed in
                    // Any index other than DECODE_DONE and 0 to 2 is rejected, so these three are
                    // the only fields accepted here; whether unknown input keys ever reach this
                    // point depends on the format's own settings.
                    throw UnknownFieldException(index)
                }
            }
        }

        // "End" the structure
        input.endStructure(descriptor)
        // Fields never seen stay null, so an empty object {} gives a config with all three
        // properties null.
        return PreReviewDialogConfig(
            reviewFrequencyInDays = value1,
            reviewType = value2,
            skipPreReviewDialogs = value3
        )
    }

    override fun serialize(encoder: Encoder, value: PreReviewDialogConfig) {
        val descriptor = descriptor

        // "Begin" the structure we want to serialize
        val output = encoder.beginStructure(descriptor)

        // Each property is encoded when the format asks for its default to be encoded
        // or when its value is not null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.reviewFrequencyInDays != null) {
            // When defaults are not encoded, a null property is omitted entirely, and decoding
            // that output gives null again, so the value survives a round trip.
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                Int.serializer(),
                value.reviewFrequencyInDays
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.reviewType != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.reviewType
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.skipPreReviewDialogs != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                Boolean.serializer(),
                value.skipPreReviewDialogs
            )
        }

        // "End" the structure
        output.endStructure(descriptor)
    }

    /**
     * The config has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
