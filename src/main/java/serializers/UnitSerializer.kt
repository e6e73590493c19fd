/*
 * Serializes Unit as an empty object named kotlin.Unit by handing every call to a private
 * ObjectSerializer. deserialize drops the returned value because the function's type is Unit.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UnitSerializer : KSerializer<Unit> {
  private val unitSerializer: ObjectSerializer<Unit> = ObjectSerializer("kotlin.Unit", Unit)
  override val descriptor: SerialDescriptor get() = unitSerializer.descriptor
  override fun deserialize(decoder: Decoder) { unitSerializer.deserialize(decoder) }
  override fun serialize(encoder: Encoder, value: Unit) {
    unitSerializer.serialize(encoder, value)
  }
}
