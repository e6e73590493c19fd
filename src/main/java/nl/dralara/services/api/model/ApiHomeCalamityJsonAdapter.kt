/*
 * Converts between JSON objects and ApiHomeCalamity values using Moshi. fromJson reads keys in any
 * order and matches each one against the options table by index. It holds each value in a local
 * and builds the result only after the object closes, so required keys that never appeared can be
 * reported. toJson writes all six keys in a fixed order, using per-type adapters taken once from
 * the Moshi instance at construction.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiHomeCalamityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHomeCalamity>() {
  /**
   * The index order here must match the when branches in fromJson, from 0 for isSpecified to 5 for
   * url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isSpecified", "title",
      "subTitle", "summary", "content", "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSpecified")

  /**
   * One String adapter is shared by title, subTitle, summary and content; url uses the separate
   * nullable variant because it accepts null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * The capacity of 37 is the exact length: 21 characters for the prefix, 15 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiHomeCalamity").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiHomeCalamity {
    var isSpecified: Boolean? = null
    var title: String? = null
    var subTitle: String? = null
    var summary: String? = null
    var content: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails here at once, while an absent key is caught later
          // by missingProperty. A repeated key overwrites the earlier value.
          isSpecified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpecified",
              "isSpecified", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "subTitle", reader)
        }
        3 -> {
          summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
        4 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        5 -> {
          // A JSON null and an absent url both leave this null, and the constructor accepts that.
          url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName and skipValue together discard
          // the whole pair; both calls are needed to reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiHomeCalamity(
        isSpecified = isSpecified ?: throw Util.missingProperty("isSpecified", "isSpecified",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiHomeCalamity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSpecified")
    booleanAdapter.toJson(writer, value_.isSpecified)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("url")
    // A null url is written as a JSON null; whether the key then appears depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
