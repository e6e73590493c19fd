/*
 * Reads and writes ApiServiceColor as a JSON object with backgroundColor and foregroundColor keys.
 * Both values go through one nullable ApiColor adapter fetched from Moshi once. Unlike the
 * required-field adapters, fromJson never throws for a missing or null color; an absent key just
 * leaves that field null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.dralara.moshi.ApiColor

class ApiServiceColorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiServiceColor>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("backgroundColor", "foregroundColor")

  private val nullableApiColorAdapter: JsonAdapter<ApiColor?> = moshi.adapter(ApiColor::class.java,
      emptySet(), "backgroundColor")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiServiceColor").append(')') }

  override fun fromJson(reader: JsonReader): ApiServiceColor {
    var backgroundColor: ApiColor? = null
    var foregroundColor: ApiColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        0 -> backgroundColor = nullableApiColorAdapter.fromJson(reader)
        1 -> foregroundColor = nullableApiColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction, so an object that does not close properly fails before
    // any ApiServiceColor is built.
    reader.endObject()
    return ApiServiceColor(
        backgroundColor = backgroundColor,
        foregroundColor = foregroundColor
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiServiceColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    // A null color is handed to the nullable adapter rather than skipped here.
    nullableApiColorAdapter.toJson(writer, value_.backgroundColor)
    writer.name("foregroundColor")
    nullableApiColorAdapter.toJson(writer, value_.foregroundColor)
    writer.endObject()
  }
}
