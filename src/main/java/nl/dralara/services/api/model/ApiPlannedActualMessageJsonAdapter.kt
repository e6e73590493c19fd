/*
 * Converts ApiPlannedActualMessage to and from a JSON object with the keys label, type and remark.
 * fromJson accepts the keys in any order and records in a bitmask which ones appeared. If all
 * three were seen, it calls the normal constructor. Otherwise it calls, through reflection, the
 * Kotlin defaults constructor so that omitted fields take their declared defaults. That
 * constructor is looked up once and cached in constructorRef. toJson always writes all three keys,
 * null values included.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ApiPlannedActualMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPlannedActualMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "type", "remark")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableApiMessageTypeAdapter: JsonAdapter<ApiMessageType?> =
      moshi.adapter(ApiMessageType::class.java, emptySet(), "type")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPlannedActualMessage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiPlannedActualMessage)"

  override fun fromJson(reader: JsonReader): ApiPlannedActualMessage {
    var label: String? = null
    var type: ApiMessageType? = null
    var remark: String? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          // Bits 0, 1 and 2 match the options indexes for label, type and remark.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          type = nullableApiMessageTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means bits 0 to 2 are all cleared, so every key appeared; with only label and remark
    // present the mask is -6, which leaves bit 1 set so type takes its default.
    if (mask0 == -8) {
      return ApiPlannedActualMessage(
          label = label,
          type = type,
          remark = remark
      )
    }
    // Use the synthetic defaults constructor for absent properties.
    val localConstructor: Constructor<ApiPlannedActualMessage> = this.constructorRef
        ?: ApiPlannedActualMessage::class.java.getDeclaredConstructor(String::class.java,
            ApiMessageType::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(label, type, remark, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ApiPlannedActualMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("type")
    nullableApiMessageTypeAdapter.toJson(writer, value_.type)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
