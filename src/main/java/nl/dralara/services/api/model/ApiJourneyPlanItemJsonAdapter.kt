/*
 * Converts ApiJourneyPlanItem to and from a JSON object with keys id, journey and message, passing
 * each value to an adapter fetched once from the given Moshi instance. Reading fills nullable
 * locals and builds the item only after the whole object is consumed, so required fields are
 * checked at the end.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiJourneyPlanItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiJourneyPlanItem>() {
  /**
   * selectName returns the index into this list, so the cases 0, 1 and 2 in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "journey", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val apiJourneyAdapter: JsonAdapter<ApiJourney> =
      moshi.adapter(ApiJourney::class.java, emptySet(), "journey")

  private val nullableApiMessageAdapter: JsonAdapter<ApiMessage?> =
      moshi.adapter(ApiMessage::class.java, emptySet(), "message")

  /**
   * Capacity 40 fits the result exactly: 21 characters of prefix, 18 of the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiJourneyPlanItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiJourneyPlanItem {
    var id: String? = null
    var journey: ApiJourney? = null
    var message: ApiMessage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, nested or not, so extra
          // fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required key throws here; a repeated key simply overwrites the
        // earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
        1 -> journey = apiJourneyAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("journey",
            "journey", reader)
        2 -> message = nullableApiMessageAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required key that never appeared throws a missing-property error, while an absent message
    // just stays null.
    return ApiJourneyPlanItem(
        id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
        journey = journey ?: throw MoshiUtil.missingProperty("journey", "journey", reader),
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiJourneyPlanItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("journey")
    apiJourneyAdapter.toJson(writer, value_.journey)
    writer.name("message")
    nullableApiMessageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
