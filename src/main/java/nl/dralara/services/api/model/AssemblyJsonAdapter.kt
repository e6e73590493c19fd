/*
 * Converts Assembly objects to and from JSON objects with the keys status, data and exception,
 * handing each value to an adapter taken from the Moshi instance passed in. fromJson reads the
 * keys in any order into local variables and builds the Assembly only after the object closes,
 * while toJson writes all three keys in a fixed order. status and data are required; exception may
 * be absent or null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssemblyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Assembly>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson: 0 is status, 1 is data, 2 is exception.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "exception")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  private val nullableApiHealthCheckExceptionAdapter: JsonAdapter<ApiHealthCheckException?> =
      moshi.adapter(ApiHealthCheckException::class.java, emptySet(), "exception")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Assembly").append(')') }

  override fun fromJson(reader: JsonReader): Assembly {
    var status: String? = null
    var data: Data? = null
    var exception: ApiHealthCheckException? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for status or data throws here, while an absent key throws only
        // after the object is closed; a repeated key overwrites the earlier value.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> exception = nullableApiHealthCheckExceptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Assembly(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        exception = exception
    )
  }

  override fun toJson(writer: JsonWriter, value_: Assembly?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("exception")
    nullableApiHealthCheckExceptionAdapter.toJson(writer, value_.exception)
    writer.endObject()
  }
}
