/*
 * Converts ApiCalamity to and from a JSON object by hand. fromJson scans keys in any order, stores
 * each value in a local nullable variable chosen by its index in the options table, and builds the
 * object only after the whole JSON object is consumed. toJson writes all six keys in a fixed
 * order, including null strings. Both directions share one boolean adapter and one nullable string
 * adapter taken from the Moshi instance.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiCalamityJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCalamity>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is isSpecified and 5 is url.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "isSpecified",
      "title",
      "subTitle",
      "summary",
      "content",
      "url"
    )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(),
    "isSpecified"
  )

  /**
   * One adapter is shared by all five optional text fields in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "title"
  )

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiCalamity").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiCalamity {
    var isSpecified: Boolean? = null
    var title: String? = null
    var subTitle: String? = null
    var summary: String? = null
    var content: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options; its name and value are both skipped, so
      // unknown keys are tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for isSpecified is rejected at once, unlike the text fields, which keep
        // null.
        0 -> isSpecified = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSpecified",
            "isSpecified", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subTitle = nullableStringAdapter.fromJson(reader)
        3 -> summary = nullableStringAdapter.fromJson(reader)
        4 -> content = nullableStringAdapter.fromJson(reader)
        5 -> url = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // If isSpecified never appeared, construction fails with a missing-property error; absent text
    // keys simply stay null, and a repeated key keeps its last value.
    return ApiCalamity(
        isSpecified = isSpecified ?: throw missingProperty("isSpecified", "isSpecified", reader),
        title = title,
        subTitle = subTitle,
        summary = summary,
        content = content,
        url = url
      )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCalamity?) {
    // Only non-null objects are written; a caller with nullable values must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSpecified")
    booleanAdapter.toJson(writer, value_.isSpecified)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
