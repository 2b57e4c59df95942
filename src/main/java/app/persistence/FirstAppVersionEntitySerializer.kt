/*
 * Serializes FirstAppVersionEntity as a structure of three ints: major, minor and patch. Reading
 * loops over element indices, stores each value and sets a bit in a mask, then stops at -1 and
 * rejects any unknown index. All three bits must be set before the entity is built. Writing emits
 * the three ints in index order, and the descriptor declares the same three required elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.persistence

import com.zenladex.core.session_persistence.entity.FirstAppVersionEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FirstAppVersionEntitySerializer : GeneratedSerializer<FirstAppVersionEntity>
{
    /**
     * Serializer order matches element indices 0, 1, 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer, IntSerializer)
    
    override fun deserialize(decoder: Decoder): FirstAppVersionEntity {
        val descriptor = descriptor
        
        // Bit set of the elements that were read
        var seen = 0
        
        // These zeros are placeholders only, since the mask check throws unless every field was
        // actually read.
        var major = 0
        
        var minor = 0
        
        var patch = 0
        
        decoder.beginStructure(descriptor).apply {
            
            var run = true
            
            while (run) {
                
                // Indices may arrive in any order, such as 2, 0, 1 from a keyed format; -1 is the
                // decoder's done signal.
                when (val i = decodeElementIndex(descriptor)) {
                    
                    -1 -> run = false
                    
                    0 -> {
                        major = decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    
                    1 -> {
                        minor = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    
                    2 -> {
                        patch = decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    
                    else -> throw UnknownFieldException(i)
                }
            }
            
            // Closes the structure only after the loop has read every element.
            endStructure(descriptor)
        }
        // All three fields give 1|2|4 = 7; major plus patch alone give 5, which reports minor as
        // missing.
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
        return FirstAppVersionEntity(major, minor, patch)
    }
    
    override fun serialize(encoder: Encoder, value: FirstAppVersionEntity) {
        val descriptor = descriptor
        
        encoder.beginStructure(descriptor).apply {
            
            // The elements are written in index order.
            encodeIntElement(descriptor, 0, value.major)
            encodeIntElement(descriptor, 1, value.minor)
            encodeIntElement(descriptor, 2, value.patch)
            
            endStructure(descriptor)
        }
    }
    
    /**
     * The serial name is the entity's fully qualified class name, and 3 is the element count.
     */
    override val descriptor: SerialDescriptor = GeneratedSerialDescriptor("com.zenladex.core.session_persistence.entity.FirstAppVersionEntity", this, 3).apply {
        
        // false marks the element as not optional, which is why deserialize demands all three
        // bits.
        addElement("major", false)
        
        addElement("minor", false)
        
        addElement("patch", false)
    }
    
    /**
     * The entity has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
