/*
 * Converts ApiMessagePlanItem to and from a JSON object whose "id" and "message" strings are both
 * required and non-null. fromJson reads fields in any order, keeps the last value if a key
 * repeats, and skips unknown names. It builds the item only after the whole object is consumed.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiMessagePlanItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMessagePlanItem>() {
  /**
   * The list positions are the indices that selectName returns, so 0 is "id" and 1 is "message" in
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "message")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiMessagePlanItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiMessagePlanItem {
    var id: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent field fails only after
        // endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("message", "message",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMessagePlanItem(
        id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
        message = message ?: throw MoshiUtil.missingProperty("message", "message", reader)
    )
  }

  /**
   * Writes both fields in a fixed order; a null value is rejected instead of being written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: ApiMessagePlanItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
