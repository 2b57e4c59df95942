package app.persistence

import com.zenladex.core.session_persistence.entity.FirstAppVersionEntity
import serial.KSerializer
import serial.descriptors.SerialDescriptor
import serial.encoding.Decoder
import serial.encoding.Encoder
import serial.errors.UnknownFieldException
import serial.internal.GeneratedSerialDescriptor
import serial.internal.GeneratedSerializer
import serial.internal.IntSerializer
import serial.internal.SerializerHelpers

/**
 * Reads and writes FirstAppVersionEntity as three Int elements: major, minor, patch.
 */
object FirstAppVersionEntitySerializer : GeneratedSerializer<FirstAppVersionEntity>
{
    /**
     * The order of these serializers matches element indices 0 to 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer, IntSerializer)
    
    override fun deserialize(decoder: Decoder): FirstAppVersionEntity {
        val descriptor = descriptor
        
        // Bit set of the elements that were read
        var seen = 0
        
        var major = 0
        
        var minor = 0
        
        var patch = 0
        
        decoder.beginStructure(descriptor).apply {
            
            var run = true
            
            while (run) {
                
                // Elements may come in any order; -1 ends the loop, and any index outside 0..2
                // throws UnknownFieldException.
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
            
            // The structure is closed only after every element has been read.
            endStructure(descriptor)
        }
        // The seen flags go to the constructor: all three fields give 1|2|4 = 7, and major plus
        // patch alone give 5. Unread fields stay 0.
        return FirstAppVersionEntity(seen, major, minor, patch, null)
    }
    
    override fun serialize(encoder: Encoder, value: FirstAppVersionEntity) {
        val descriptor = descriptor
        
        encoder.beginStructure(descriptor).apply {
            
            // The entity's own write method emits the elements.
            FirstAppVersionEntity.`write$Self$session_persistence_release`(value, this, descriptor)
            
            endStructure(descriptor)
        }
    }
    
    /**
     * Names and order must match indices 0, 1 and 2 in deserialize; all three are marked required.
     */
    override val descriptor: SerialDescriptor = GeneratedSerialDescriptor("com.zenladex.core.session_persistence.entity.FirstAppVersionEntity", this, 3).apply {
        
        addElement("major", false)
        
        addElement("minor", false)
        
        addElement("patch", false)
    }
    
    override fun typeParametersSerializers(): Array<KSerializer<*>> = SerializerHelpers.emptySerializers
}
