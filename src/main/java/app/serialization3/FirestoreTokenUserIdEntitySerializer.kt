/*
 * Serializes FirestoreTokenUserIdEntity with kotlinx.serialization as two optional nullable String
 * elements: userId at index 0 and token at index 1. serialize skips a null field unless the
 * encoder asks for defaults. deserialize loops on decodeElementIndex, fills whichever fields
 * appear in any order, and stops at the end marker. The descriptor indices, childSerializers order
 * and both when/if branches must stay aligned. The suppression lets the file use the library's
 * internal GeneratedSerializer and PluginGeneratedSerialDescriptor classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization3

import com.zenladex.data.user_profile.userid_token.FirestoreTokenUserIdEntity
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
object FirestoreTokenUserIdEntitySerializer : GeneratedSerializer<FirestoreTokenUserIdEntity> {
    /**
     * The serial name and the element count of 2 must match the elements added below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.zenladex.data.user_profile.userid_token.FirestoreTokenUserIdEntity",
        this,
        2
    ).apply {
        // Passing true marks the element optional, so input that lacks it decodes without a
        // MissingFieldException.
        addElement("userId", true)
        addElement("token", true)
    }
    /**
     * Position in this array is the element index, so userId comes first and token second.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable)
    override fun serialize(encoder: Encoder, value: FirestoreTokenUserIdEntity) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Each field is left out while it has its default (null) unless the format asks for
        // defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.userId != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.userId)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.token != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.token)
        }
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): FirestoreTokenUserIdEntity {
        val composite = decoder.beginStructure(descriptor)
        var available = true
        // Bit mask of the elements that were present in the input
        var seen = 0

        var userId: String? = null
        var token: String? = null

                while (available) {
                    when (val index = composite.decodeElementIndex(descriptor)) {
                        -1 -> available = false
                        0 -> {
                            // The current value is passed as the previous value, and it stays null
                            // when this key is absent.
                            userId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), userId)
                            seen = seen or 1
                        }
                        1 -> {
                            token = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), token)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
        // endStructure must come after the loop so the decoder can finish the object before the
        // entity is built.
        composite.endStructure(descriptor)
        // Absent fields keep their defaults (null).
        return FirestoreTokenUserIdEntity(userId, token)
    }
    /**
     * The type has no type parameters, so this relies on the interface's default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
