/*
 * Converts ApiTicketOrderRemark to and from a JSON object with two required string properties,
 * description and url, which share one String adapter. fromJson throws if either value is a JSON
 * null or if either name is absent after the object closes. Unknown names are skipped. toJson
 * writes both names in options order and throws if given a null value.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiTicketOrderRemarkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTicketOrderRemark>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * 42 is the exact result length: 21 for the prefix, 20 for ApiTicketOrderRemark and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiTicketOrderRemark").append(')') }

  public override fun fromJson(reader: JsonReader): ApiTicketOrderRemark {
    var description: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
            "description", "description", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTicketOrderRemark(
        description = description ?: throw MoshiUtil.missingProperty("description", "description",
            reader),
        url = url ?: throw MoshiUtil.missingProperty("url", "url", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiTicketOrderRemark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
