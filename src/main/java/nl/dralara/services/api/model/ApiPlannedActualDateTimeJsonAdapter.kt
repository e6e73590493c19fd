/*
 * Reads and writes ApiPlannedActualDateTime as a JSON object with the keys actual and planned,
 * each converted through the Instant adapter taken from the Moshi instance. fromJson walks the
 * object once and matches each key by its index in options. It builds a value only when both keys
 * were present with non-null values. toJson always writes both keys, actual first.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.Instant

class ApiPlannedActualDateTimeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPlannedActualDateTime>() {
  /**
   * The index order here fixes the branch numbers in fromJson: 0 is actual and 1 is planned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actual", "planned")

  private val instantAdapter: JsonAdapter<Instant> =
    moshi.adapter(Instant::class.java, emptySet(), "actual")

  override fun toString(): String = "GeneratedJsonAdapter(ApiPlannedActualDateTime)"

  override fun fromJson(reader: JsonReader): ApiPlannedActualDateTime {
    var actual_: Instant? = null
    var planned: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, before the missing-property check after the loop is
        // reached.
        0 -> {
          actual_ = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actual_", "actual",
              reader)
        }
        1 -> {
          planned = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planned", "planned",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its local null, which throws missingProperty; a repeated
    // key overwrites, so the last value wins.
    return ApiPlannedActualDateTime(
        actual = actual_ ?: throw Util.missingProperty("actual_", "actual", reader),
        planned = planned ?: throw Util.missingProperty("planned", "planned", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPlannedActualDateTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actual")
    instantAdapter.toJson(writer, value_.actual)
    writer.name("planned")
    instantAdapter.toJson(writer, value_.planned)
    writer.endObject()
  }
}
