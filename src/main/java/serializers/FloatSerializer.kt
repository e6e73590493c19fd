/*
 * Serializes a Float by passing it straight to the format's float primitive. The descriptor
 * declares the serial name kotlin.Float with kind FLOAT, so formats treat it as a plain float.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FloatSerializer : KSerializer<Float> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT)

  override fun deserialize(decoder: Decoder): Float {
    return decoder.decodeFloat()
  }

  override fun serialize(encoder: Encoder, value: Float) {
    encoder.encodeFloat(value)
  }
}
