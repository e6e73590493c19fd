/*
 * Serializes a singleton as an empty OBJECT structure and, when reading, hands back the same
 * instance it was built with. No field is ever written or read.
 */
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
class ObjectSerializer<T : Any>(serialName: String, private val objectInstance: T) : KSerializer<T> {
  override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, StructureKind.OBJECT)

  override fun serialize(encoder: Encoder, value: T) {
    // Opens and closes the structure at once, so a format still writes an empty structure, such as
    // {} in JSON.
    encoder.beginStructure(descriptor).endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): T {
    // The decoded value is always objectInstance, whatever the input held.
    decoder.beginStructure(descriptor).endStructure(descriptor)
    return objectInstance
  }
}
