/*
 * Converts ApiPriceInformation to and from a JSON object holding a "directionlabel" string and an
 * "items" array. The list goes through a Moshi adapter for List<ApiPriceInformationItem>, so each
 * element is handled by whatever adapter Moshi resolves for that item type. Both fields are
 * required and non-null, unlike price in the item.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiPriceInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPriceInformation>() {
  /**
   * The order fixes the indices: 0 for directionlabel and 1 for items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("directionlabel", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "directionlabel")

  private val listOfApiPriceInformationItemAdapter: JsonAdapter<List<ApiPriceInformationItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiPriceInformationItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiPriceInformation").append(')') }

  override fun fromJson(reader: JsonReader): ApiPriceInformation {
    var directionlabel: String? = null
    var items: List<ApiPriceInformationItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> directionlabel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("directionlabel", "directionlabel", reader)
        // An explicit null list throws, but an empty array [] is accepted and yields an empty
        // list.
        1 -> items = listOfApiPriceInformationItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty, so an object holding only directionlabel fails here.
    return ApiPriceInformation(
        directionlabel = directionlabel ?: throw Util.missingProperty("directionlabel",
            "directionlabel", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiPriceInformation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, though reading accepts them in any order.
    writer.beginObject()
    writer.name("directionlabel")
    stringAdapter.toJson(writer, value.directionlabel)
    writer.name("items")
    listOfApiPriceInformationItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
