/*
 * Converts ApiTicketPriceInfo to and from a JSON object with the keys serviceFee, subtotalPrice,
 * totalPrice and description. fromJson reads the keys in any order into nullable locals and builds
 * the object only after the JSON object closes. toJson writes the four keys in a fixed order. Both
 * directions use the Int and String adapters taken from Moshi when the adapter is constructed.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * GENERATED
 */
class ApiTicketPriceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTicketPriceInfo>() {
  /**
   * Each name's index here is the branch number in fromJson, so the order must match: serviceFee
   * is 0 and description is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceFee",
      "subtotalPrice",
      "totalPrice", "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "serviceFee")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): ApiTicketPriceInfo {
    var serviceFee: Int? = null
    var subtotalPrice: Int? = null
    var totalPrice: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A key that is present with a JSON null fails at once through unexpectedNull, while a key
      // that is absent is only caught after the loop.
      0 -> serviceFee = intAdapter.fromJson(reader) ?: throw unexpectedNull("serviceFee",
            "serviceFee", reader)
      1 -> subtotalPrice = intAdapter.fromJson(reader) ?: throw unexpectedNull("subtotalPrice",
            "subtotalPrice", reader)
      2 -> totalPrice = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalPrice",
            "totalPrice", reader)
      3 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Unknown keys are skipped along with their values, so extra fields in the input do not
        // break parsing.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, and a key never seen raises missingProperty
    // here.
    return ApiTicketPriceInfo(
        serviceFee = serviceFee ?: throw missingProperty("serviceFee", "serviceFee", reader),
        subtotalPrice = subtotalPrice ?: throw missingProperty("subtotalPrice", "subtotalPrice",
            reader),
        totalPrice = totalPrice ?: throw missingProperty("totalPrice", "totalPrice", reader),
        description = description ?: throw missingProperty("description", "description",
            reader)
    )
  }

  /**
   * Null values are rejected, so callers that need nullable output must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ApiTicketPriceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceFee")
    intAdapter.toJson(writer, value_.serviceFee)
    writer.name("subtotalPrice")
    intAdapter.toJson(writer, value_.subtotalPrice)
    writer.name("totalPrice")
    intAdapter.toJson(writer, value_.totalPrice)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiTicketPriceInfo").append(')')
  }
}
