/*
 * Serializes a UShort as an inline value over Short. The 16 bits are reinterpreted, so no range
 * check is needed.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UShortSerializer : KSerializer<UShort> {
  override val descriptor: SerialDescriptor =
      InlinePrimitiveDescriptor("kotlin.UShort", Short.serializer())

  override fun deserialize(decoder: Decoder): UShort {
    // toUShort keeps the bits, so a stored -1 comes back as 65535 (UShort.MAX_VALUE), and the
    // reverse holds on write.
    return decoder.decodeInline(descriptor).decodeShort().toUShort()
  }

  override fun serialize(encoder: Encoder, value: UShort) {
    encoder.encodeInline(descriptor)?.encodeShort(value.toShort())
  }
}
