/*
 * Converts between JSON objects and ApiHomeRecent values with Moshi. fromJson reads both required
 * keys in any order and fails if either is null or absent; toJson writes id and then options.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiHomeRecentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHomeRecent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val apiPlannerOptionsAdapter: JsonAdapter<ApiPlannerOptions> =
      moshi.adapter(ApiPlannerOptions::class.java, emptySet(), "options")

  /**
   * The capacity of 35 is 21 for the prefix, 13 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiHomeRecent").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiHomeRecent {
    var id: String? = null
    // The trailing underscore keeps this local from shadowing the options table passed to
    // selectName.
    var options_: ApiPlannerOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> options_ = apiPlannerOptionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("options_", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name and its value are both
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after endObject; a repeated key keeps its last value.
    return ApiHomeRecent(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
}

  public override fun toJson(writer: JsonWriter, value_: ApiHomeRecent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("options")
    apiPlannerOptionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
