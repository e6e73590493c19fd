/*
 * Converts ApiRentalResponse to and from a JSON object whose only key is "locations". Each array
 * element is handed to the adapter for ApiRentalDetails, and other keys are skipped. The key must
 * be present and non-null, though an empty array gives an empty list.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiRentalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  /**
   * A parameterized type is needed so that Moshi picks the list adapter whose elements are
   * ApiRentalDetails, not a raw List.
   */
  private val listOfApiRentalDetailsAdapter: JsonAdapter<List<ApiRentalDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiRentalDetails::class.java),
      emptySet(), "locations")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiRentalResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiRentalResponse {
    var locations: List<ApiRentalDetails>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while a missing key fails only after the whole object is
        // read.
        0 -> locations = listOfApiRentalDetailsAdapter.fromJson(reader) ?:
            throw unexpectedNull("locations", "locations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The closing brace is consumed first, so the reader ends past this object.
    return ApiRentalResponse(
        locations = locations ?: throw missingProperty("locations", "locations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiRentalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    listOfApiRentalDetailsAdapter.toJson(writer, value_.locations)
    writer.endObject()
  }
}
