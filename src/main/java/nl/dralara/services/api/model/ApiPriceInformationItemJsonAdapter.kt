/*
 * Converts ApiPriceInformationItem to and from a JSON object keyed "description" and "price".
 * Reading matches each name by its index in options, so the option order must match the when
 * branches. Writing always emits both keys in that order, including price when it is null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPriceInformationItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPriceInformationItem>() {
  /**
   * Index 0 is description and 1 is price; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiPriceInformationItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiPriceInformationItem {
    var description: String? = null
    var price: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for description throws here, while a missing key is caught after
        // the loop.
        0 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        // A null price is kept, so a JSON null and an absent key both give a null price.
        1 -> price = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPriceInformationItem(
        description = description ?: throw Util.missingProperty("description",
            "description", reader),
        price = price
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiPriceInformationItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
