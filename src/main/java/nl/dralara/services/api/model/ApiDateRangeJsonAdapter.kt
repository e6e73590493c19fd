/*
 * Converts ApiDateRange to and from a JSON object with the keys from and to, using Moshi's Instant
 * adapter for each value. fromJson reads the keys in any order and skips unknown keys. It throws
 * on an explicit null, and after the object ends it throws if either key was absent. toJson always
 * writes from before to.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.Instant

/**
 * JSON Moshi adapter for [ApiDateRange].
 */
class ApiDateRangeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiDateRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

  /**
   * One Instant adapter serves both keys, so how an Instant is encoded depends on what the Moshi
   * instance registered.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "from")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ApiDateRange").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiDateRange {
    var from: Instant? = null
    var to: Instant? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          from = instantAdapter.fromJson(reader)
          if (from == null) {
            throw unexpectedNull("from", "from", reader)
          }
        }

        1 -> {
          to = instantAdapter.fromJson(reader)
          if (to == null) {
            throw unexpectedNull("to", "to", reader)
          }
        }

        -1 -> {
          // Unknown keys are consumed with their values so the reader stays positioned correctly.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so a missing key is reported only once the whole
    // object has been read.
    from ?: throw missingProperty("from", "from", reader)
    to ?: throw missingProperty("to", "to", reader)

    return ApiDateRange(from, to)
  }

  override fun toJson(writer: JsonWriter, range: ApiDateRange?) {
    if (range == null) {
      // Null is not written as JSON null; callers need nullSafe for nullable ranges.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("from")
    instantAdapter.toJson(writer, range.from)
    writer.name("to")
    instantAdapter.toJson(writer, range.to)
    writer.endObject()
  }
}
