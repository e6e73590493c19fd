/*
 * Converts ApiSavedJourneyResponse to and from a JSON object with two required list fields,
 * futureJourneys and pastJourneys. One list adapter, fetched from Moshi once when the adapter is
 * built, handles both lists. fromJson matches keys against the prebuilt options, skips unknown
 * keys, and builds the response only after endObject. It throws if either list was null or absent.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiSavedJourneyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSavedJourneyResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is futureJourneys and 1 is
   * pastJourneys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("futureJourneys", "pastJourneys")

  private val listOfApiSavedJourneyAdapter: JsonAdapter<List<ApiSavedJourney>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, ApiSavedJourney::class.java),
        emptySet(), "futureJourneys")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiSavedJourneyResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiSavedJourneyResponse {
    var futureJourneys: List<ApiSavedJourney>? = null
    var pastJourneys: List<ApiSavedJourney>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a key that is missing altogether is caught
        // later by missingProperty.
        0 -> futureJourneys = listOfApiSavedJourneyAdapter.fromJson(reader) ?: throw
            MoshiUtil.unexpectedNull("futureJourneys", "futureJourneys", reader)
        1 -> pastJourneys = listOfApiSavedJourneyAdapter.fromJson(reader) ?: throw
            MoshiUtil.unexpectedNull("pastJourneys", "pastJourneys", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins, because each branch simply overwrites its local
    // variable.
    return ApiSavedJourneyResponse(
        futureJourneys = futureJourneys ?: throw MoshiUtil.missingProperty("futureJourneys",
            "futureJourneys", reader),
        pastJourneys = pastJourneys ?: throw MoshiUtil.missingProperty("pastJourneys", "pastJourneys",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSavedJourneyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("futureJourneys")
    listOfApiSavedJourneyAdapter.toJson(writer, value_.futureJourneys)
    writer.name("pastJourneys")
    listOfApiSavedJourneyAdapter.toJson(writer, value_.pastJourneys)
    writer.endObject()
  }
}
