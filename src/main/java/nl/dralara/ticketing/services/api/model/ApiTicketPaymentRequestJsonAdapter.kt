/*
 * Maps ApiTicketPaymentRequest to and from a JSON object with the keys redirectUrl, adults and
 * emailAddress, using one delegate adapter per key obtained from Moshi at construction.
 * redirectUrl is required and non-null. adults and emailAddress stay null both when the key is
 * missing and when its value is null.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiTicketPaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTicketPaymentRequest>() {
  /**
   * The positions 0 to 2 in this list decide which when branch handles each key, so the list and
   * the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redirectUrl", "adults",
      "emailAddress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "redirectUrl")

  /**
   * The parameterized List type makes Moshi build a list adapter that uses its ApiPersonInfo
   * adapter for each element.
   */
  private val nullableListOfApiPersonInfoAdapter: JsonAdapter<List<ApiPersonInfo>?> =
      moshi.adapter<List<ApiPersonInfo>?>(Types.newParameterizedType(List::class.java,
      ApiPersonInfo::class.java), emptySet(), "adults")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "emailAddress")

  /**
   * Capacity 45 is 21 for the prefix, 23 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiTicketPaymentRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiTicketPaymentRequest {
    var redirectUrl: String? = null
    var adults: List<ApiPersonInfo>? = null
    var emailAddress: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("redirectUrl",
            "redirectUrl", reader)
        1 -> adults = nullableListOfApiPersonInfoAdapter.fromJson(reader)
        2 -> emailAddress = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order; only an absent or explicitly null redirectUrl stops
    // construction.
    return ApiTicketPaymentRequest(
        redirectUrl = redirectUrl ?: throw MoshiUtil.missingProperty("redirectUrl", "redirectUrl", reader),
        adults = adults,
        emailAddress = emailAddress,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ApiTicketPaymentRequest?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, `value`.redirectUrl)
    writer.name("adults")
    nullableListOfApiPersonInfoAdapter.toJson(writer, `value`.adults)
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, `value`.emailAddress)
    writer.endObject()
  }
}
