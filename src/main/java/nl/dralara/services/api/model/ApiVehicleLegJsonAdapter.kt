/*
 * Converts ApiVehicleLeg to and from a JSON object with three required string keys. fromJson
 * stores each key in a nullable local by its index in options and skips unknown keys. Once the
 * object closes, it throws if any key was absent; an explicit null throws as soon as it is read.
 * toJson writes the three keys in the same fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class ApiVehicleLegJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiVehicleLeg>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transportModeName",
      "serviceLine", "serviceDestination")

  /**
   * All three properties are non-null Strings, so this single adapter serves each of them.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "transportModeName")

  /**
   * Capacity 35 is 21 prefix characters, 13 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiVehicleLeg").append(')') }

  override fun fromJson(reader: JsonReader): ApiVehicleLeg {
    var transportModeName: String? = null
    var serviceLine: String? = null
    var serviceDestination: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers 0 to 2 follow the name order in options; a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> transportModeName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("transportModeName", "transportModeName", reader)

        1 -> serviceLine = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("serviceLine", "serviceLine", reader)

        2 -> serviceDestination = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("serviceDestination", "serviceDestination", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiVehicleLeg(
      transportModeName = transportModeName ?: throw
          missingProperty("transportModeName", "transportModeName", reader),
      serviceLine = serviceLine ?: throw missingProperty("serviceLine", "serviceLine", reader),
      serviceDestination = serviceDestination ?:
          throw missingProperty("serviceDestination", "serviceDestination", reader)
    )
  }

  /**
   * A null leg throws instead of being written as JSON null; wrapping the adapter with nullSafe()
   * allows it.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiVehicleLeg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transportModeName")
    stringAdapter.toJson(writer, value_.transportModeName)
    writer.name("serviceLine")
    stringAdapter.toJson(writer, value_.serviceLine)
    writer.name("serviceDestination")
    stringAdapter.toJson(writer, value_.serviceDestination)
    writer.endObject()
  }
}
