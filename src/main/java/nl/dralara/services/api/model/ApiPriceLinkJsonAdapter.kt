/*
 * Converts ApiPriceLink to and from a JSON object with Moshi, using one String adapter for both
 * label and url. fromJson accepts the keys in any order, skips unknown keys and requires both
 * known ones, while toJson always writes label and then url.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiPriceLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPriceLink>() {
  /**
   * Index 0 is "label" and index 1 is "url", which matches the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiPriceLink").append(')') }

  /**
   * A key with a JSON null value throws unexpectedNull at once. A key that never appears throws
   * missingProperty after endObject, so {"label":"x"} fails on url. A repeated key keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): ApiPriceLink {
    reader.beginObject()
    var label: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("label", "label",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPriceLink(
        label = label ?: throw MoshiUtil.missingProperty("label", "label", reader),
        url = url ?: throw MoshiUtil.missingProperty("url", "url", reader)
    )
  }

  /**
   * Both properties are non-null Strings, so the output always has both keys with string values.
   */
  override fun toJson(writer: JsonWriter, value_: ApiPriceLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
