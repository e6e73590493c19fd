/*
 * Converts ApiTicketPaymentResponse to and from a JSON object with one required key, paymentUrl.
 * fromJson passes any other key to skipName and skipValue, and it fails when paymentUrl is null or
 * absent. toJson writes that single key inside an object.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiTicketPaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTicketPaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "paymentUrl")

  /**
   * Capacity 46 is 21 for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiTicketPaymentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiTicketPaymentResponse {
    var paymentUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null for paymentUrl throws here; a repeated key keeps the last string read.
        0 -> paymentUrl = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("paymentUrl",
            "paymentUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {} reaches this point with paymentUrl still null, so missingProperty names the
    // absent key in the thrown error.
    return ApiTicketPaymentResponse(
        paymentUrl = paymentUrl ?: throw MoshiUtil.missingProperty("paymentUrl", "paymentUrl", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ApiTicketPaymentResponse?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentUrl")
    stringAdapter.toJson(writer, `value`.paymentUrl)
    writer.endObject()
  }
}
