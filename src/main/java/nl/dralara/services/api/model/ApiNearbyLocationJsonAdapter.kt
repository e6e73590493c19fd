/*
 * Converts ApiNearbyLocation to and from a JSON object with five required string fields. fromJson
 * puts each known field into a nullable local as it appears, in any order, and skips unknown
 * names. It checks for missing fields only after the closing brace, so an absent field is reported
 * once the whole object has been read. toJson writes all five fields in a fixed order through one
 * shared string adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiNearbyLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNearbyLocation>() {
  /**
   * selectName returns positions in this list, so reordering it means renumbering the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "label", "distance",
      "icon")

  /**
   * This one adapter serves all five fields, since each of them is a String.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiNearbyLocation").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiNearbyLocation {
    var id: String? = null
    var type: String? = null
    var label: String? = null
    var distance: String? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1, so a field such as "note" is skipped with its whole value,
      // nested objects included.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("type", "type", reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("label", "label",
            reader)
        3 -> distance = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("distance",
            "distance", reader)
        4 -> icon = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("icon", "icon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run in argument order, so if both "id" and "icon" are absent, the
    // error names "id".
    return ApiNearbyLocation(
        id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
        type = type ?: throw MoshiUtil.missingProperty("type", "type", reader),
        label = label ?: throw MoshiUtil.missingProperty("label", "label", reader),
        distance = distance ?: throw MoshiUtil.missingProperty("distance", "distance", reader),
        icon = icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiNearbyLocation?) {
    // Callers with nullable values must wrap the adapter in nullSafe(), because a null throws
    // here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("distance")
    stringAdapter.toJson(writer, value.distance)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
