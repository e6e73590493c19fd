/*
 * Serializes a ULong as an inline value over Long. The 64 bits are reinterpreted, so no range
 * check is needed.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ULongSerializer : KSerializer<ULong> {
  override val descriptor: SerialDescriptor =
      InlinePrimitiveDescriptor("kotlin.ULong", Long.serializer())

  override fun deserialize(decoder: Decoder): ULong {
    // toULong keeps the bits, so a stored -1 comes back as 18446744073709551615 (ULong.MAX_VALUE),
    // and the reverse holds on write.
    return decoder.decodeInline(descriptor).decodeLong().toULong()
  }

  override fun serialize(encoder: Encoder, value: ULong) {
    encoder.encodeInline(descriptor)?.encodeLong(value.toLong())
  }
}
