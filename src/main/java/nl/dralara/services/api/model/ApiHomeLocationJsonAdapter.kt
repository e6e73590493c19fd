/*
 * Converts between JSON objects and ApiHomeLocation values using Moshi, and hands the nested
 * createdBy object to the adapter Moshi supplies for ApiCreatedBy. fromJson collects each
 * recognised key into a local in whatever order it arrives. It builds the result after the object
 * closes, so required keys missing from the input are reported. toJson writes the six keys in a
 * fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiHomeLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHomeLocation>() {
  /**
   * Positions in this list are the indices that selectName returns and that the when branches
   * below test, from 0 for id to 5 for icon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "showHighlightIndicator",
      "createdBy", "label", "displayLabel", "icon")

  /**
   * Shared by the three optional fields id, label and displayLabel.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showHighlightIndicator")

  private val apiCreatedByAdapter: JsonAdapter<ApiCreatedBy> = moshi.adapter(ApiCreatedBy::class.java,
      emptySet(), "createdBy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  /**
   * The capacity of 37 covers the 21-character prefix, the 15-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiHomeLocation").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiHomeLocation {
    var id: String? = null
    var showHighlightIndicator: Boolean? = null
    var createdBy: ApiCreatedBy? = null
    var label: String? = null
    var displayLabel: String? = null
    var icon: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For optional keys, a JSON null and an absent key both end as null; a repeated key
          // keeps its last value.
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // Required keys reject an explicit null here, while a key that never appears is rejected
          // after the loop by missingProperty.
          showHighlightIndicator = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showHighlightIndicator", "showHighlightIndicator",
              reader)
        }
        2 -> {
          createdBy = apiCreatedByAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdBy",
              "createdBy", reader)
        }
        3 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          displayLabel = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and its value are both skipped
          // before the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiHomeLocation(
        id = id,
        showHighlightIndicator = showHighlightIndicator ?: throw Util.missingProperty("showHighlightIndicator", "showHighlightIndicator", reader),
        createdBy = createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
        label = label,
        displayLabel = displayLabel,
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiHomeLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null optional fields are written as JSON null, subject to the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("showHighlightIndicator")
    booleanAdapter.toJson(writer, value_.showHighlightIndicator)
    writer.name("createdBy")
    apiCreatedByAdapter.toJson(writer, value_.createdBy)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("displayLabel")
    nullableStringAdapter.toJson(writer, value_.displayLabel)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
