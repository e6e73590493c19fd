/*
 * Maps ApiTicketValidity to and from a JSON object with the keys from and to. Both fields share
 * one Instant adapter obtained from Moshi, so the JSON form of each timestamp depends on the
 * Instant adapter registered there. fromJson accepts the keys in any order and skips unknown ones,
 * then throws if either key is missing.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.Instant

/**
 * GENERATED
 */
class ApiTicketValidityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTicketValidity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "from")

  override fun fromJson(reader: JsonReader): ApiTicketValidity {
    var from: Instant? = null
    var to: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A null value fails immediately, and repeated keys keep the last value.
      0 -> from = instantAdapter.fromJson(reader) ?: throw unexpectedNull("from", "from", reader)
      1 -> to = instantAdapter.fromJson(reader) ?: throw unexpectedNull("to", "to", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return ApiTicketValidity(
        from = from ?: throw missingProperty("from", "from", reader),
        to = to ?: throw missingProperty("to", "to", reader)
    )
  }

  /**
   * Always writes from before to, and rejects null input rather than writing it as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiTicketValidity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    instantAdapter.toJson(writer, value_.from)
    writer.name("to")
    instantAdapter.toJson(writer, value_.to)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiTicketValidity").append(')')
  }
}
