/*
 * Maps ApiTicketUpdateOrderRequest to and from a JSON object with the keys orderId and
 * ticketOptions. fromJson collects each key into a nullable local in whatever order the keys
 * arrive, then checks that both are present. toJson always writes orderId first. The list adapter
 * is built from the parameterized type List<ApiTicketOption>, so each element is converted by
 * whatever adapter Moshi supplies for ApiTicketOption.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * GENERATED
 */
class ApiTicketUpdateOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTicketUpdateOrderRequest>() {
  /**
   * Index 0 is orderId and index 1 is ticketOptions, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId",
      "ticketOptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val listOfApiTicketOptionAdapter: JsonAdapter<List<ApiTicketOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTicketOption::class.java),
      emptySet(), "ticketOptions")

  override fun fromJson(reader: JsonReader): ApiTicketUpdateOrderRequest {
    var orderId: String? = null
    var ticketOptions: List<ApiTicketOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId", "orderId",
            reader)
      // An explicit JSON null is rejected here, while an empty array is accepted as an empty list.
      1 -> ticketOptions = listOfApiTicketOptionAdapter.fromJson(reader) ?:
          throw unexpectedNull("ticketOptions", "ticketOptions", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Unrecognised keys and their values are skipped, not rejected.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return ApiTicketUpdateOrderRequest(
        orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
        ticketOptions = ticketOptions ?: throw missingProperty("ticketOptions", "ticketOptions",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiTicketUpdateOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("ticketOptions")
    listOfApiTicketOptionAdapter.toJson(writer, value_.ticketOptions)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiTicketUpdateOrderRequest").append(')')
  }
}
