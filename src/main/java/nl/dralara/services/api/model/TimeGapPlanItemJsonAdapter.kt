/*
 * Converts TimeGapPlanItem to and from a JSON object with one required string key, "id", using
 * Moshi's string adapter for its value. Reading walks the object's names, keeps "id", and skips
 * any other name along with its value. Writing emits only "id".
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class TimeGapPlanItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimeGapPlanItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TimeGapPlanItem").append(')') }

  public override fun fromJson(reader: JsonReader): TimeGapPlanItem {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for "id" fails here with unexpectedNull. An absent key instead passes
            // the loop and fails below with missingProperty.
            id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeGapPlanItem(
        id = id ?: throw MoshiUtil.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TimeGapPlanItem?) {
    // Null is rejected rather than written, so callers need nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
