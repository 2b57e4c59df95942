/*
 * Hand-written kotlinx.serialization serializer for FirestoreProfileEntity, built from internal
 * library types that the Suppress annotation permits. Its descriptor lists a single optional,
 * nullable string element named id. deserialize reads elements by index until the decoder reports
 * the end, and serialize writes id between the structure's start and end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session.payload

import com.zenladex.data.authentication.firestore.FirestoreProfileEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ProfileEntitySerializer :
    GeneratedSerializer<FirestoreProfileEntity> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zenladex.data.authentication.firestore.FirestoreProfileEntity", this, 1).apply {
            // The true flag marks id as optional, so input without it still decodes instead of
            // failing.
            addElement("id", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): FirestoreProfileEntity {
        var seen = 0
        var id: String? = null
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        loop@ while (true) {
            // This is -1 once the structure has no more elements; otherwise it is the descriptor
            // index of the next key read.
            val index = composite.decodeElementIndex(desc)
            // Any index other than 0 or -1 is rejected with UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> {
                    // The current id is passed as the previous value, and the result replaces it,
                    // so if id appears twice the later value wins.
                    id = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, id)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // A missing id keeps its default, null.
        return FirestoreProfileEntity(id)
    }

    override fun serialize(encoder: Encoder, value: FirestoreProfileEntity) {
        val desc = descriptor
        val self = encoder.beginStructure(desc)
        // The id is written between the start and end of the structure, and left out while it has
        // its default (null) unless the format asks for defaults.
        if (self.shouldEncodeElementDefault(desc, 0) || value.id != null) {
            self.encodeNullableSerializableElement(desc, 0, StringSerializer, value.id)
        }
        self.endStructure(desc)
    }
}
