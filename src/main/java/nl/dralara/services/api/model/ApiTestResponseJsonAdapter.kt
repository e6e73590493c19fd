/*
 * Converts ApiTestResponse to and from a JSON object. id and userId go through a non-null String
 * adapter and must be present and non-null. textField uses a nullable adapter and may be null or
 * missing. fromJson collects the fields in local variables while it walks the object, then checks
 * the required ones after endObject.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiTestResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTestResponse>() {
  /**
   * The order fixes the indices matched in fromJson: id is 0, userId is 1 and textField is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "textField")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "textField")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiTestResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiTestResponse {
    var id: String? = null
    var userId: String? = null
    var textField: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id, such as {"id": null}, throws unexpectedNull here instead of
        // waiting for the missing-property check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("userId", "userId",
            reader)
        2 -> textField = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTestResponse(
        id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
        userId = userId ?: throw MoshiUtil.missingProperty("userId", "userId", reader),
        textField = textField
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiTestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("textField")
    nullableStringAdapter.toJson(writer, value_.textField)
    writer.endObject()
  }
}
