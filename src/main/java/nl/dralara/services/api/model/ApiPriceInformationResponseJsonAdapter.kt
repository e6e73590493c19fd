/*
 * Converts ApiPriceInformationResponse to and from a JSON object with Moshi. The constructor gets
 * one delegate adapter per property type from the given Moshi instance. fromJson matches key names
 * against the options table, holds each value in a local variable and builds the response after
 * the object ends. toJson writes all seven keys in a fixed order. Title, description,
 * priceInformation, orderSaldo and checkSaldo are required and must not be null, while
 * callInfomation and totalPrice may be missing or null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiPriceInformationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPriceInformationResponse>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson: 0 is "title",
   * 3 is "callInfomation" and 6 is "totalPrice". Reordering this list means renumbering the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "priceInformation", "callInfomation", "orderSaldo", "checkSaldo", "totalPrice")

  /**
   * The same String adapter also reads and writes description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfApiPriceInformationAdapter:
      JsonAdapter<List<ApiPriceInformation>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiPriceInformation::class.java),
      emptySet(), "priceInformation")

  private val nullableApiCallInformationAdapter: JsonAdapter<ApiCallInformation?> =
      moshi.adapter(ApiCallInformation::class.java, emptySet(), "callInfomation")

  /**
   * One adapter serves both orderSaldo and checkSaldo, because both have the type ApiPriceLink.
   */
  private val apiPriceLinkAdapter: JsonAdapter<ApiPriceLink> =
      moshi.adapter(ApiPriceLink::class.java, emptySet(), "orderSaldo")

  /**
   * The boxed Integer type lets a JSON null come back as null, where a primitive int adapter would
   * throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalPrice")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiPriceInformationResponse").append(')') }

  /**
   * Every local starts as null and is set only when its key appears, and a repeated key overwrites
   * the earlier value. A required key with a JSON null value throws unexpectedNull at once. A
   * required key that never appears throws missingProperty after the loop.
   */
  override fun fromJson(reader: JsonReader): ApiPriceInformationResponse {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var priceInformation: List<ApiPriceInformation>? = null
    var callInfomation: ApiCallInformation? = null
    var orderSaldo: ApiPriceLink? = null
    var checkSaldo: ApiPriceLink? = null
    var totalPrice: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("description",
            "description", reader)
        2 -> priceInformation = listOfApiPriceInformationAdapter.fromJson(reader) ?:
            throw MoshiUtil.unexpectedNull("priceInformation", "priceInformation", reader)
        // No null check here, so a missing key and an explicit JSON null both leave callInfomation
        // as null.
        3 -> callInfomation = nullableApiCallInformationAdapter.fromJson(reader)
        4 -> orderSaldo = apiPriceLinkAdapter.fromJson(reader) ?:
            throw MoshiUtil.unexpectedNull("orderSaldo", "orderSaldo", reader)
        5 -> checkSaldo = apiPriceLinkAdapter.fromJson(reader) ?:
            throw MoshiUtil.unexpectedNull("checkSaldo", "checkSaldo", reader)
        6 -> totalPrice = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // continues at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked only here, after the whole object has been read, so the keys
    // may arrive in any order.
    return ApiPriceInformationResponse(
        title = title ?: throw MoshiUtil.missingProperty("title", "title", reader),
        description = description ?: throw MoshiUtil.missingProperty("description", "description",
            reader),
        priceInformation = priceInformation ?: throw MoshiUtil.missingProperty("priceInformation",
            "priceInformation", reader),
        callInfomation = callInfomation,
        orderSaldo = orderSaldo ?: throw MoshiUtil.missingProperty("orderSaldo", "orderSaldo", reader),
        checkSaldo = checkSaldo ?: throw MoshiUtil.missingProperty("checkSaldo", "checkSaldo", reader),
        totalPrice = totalPrice
    )
  }

  /**
   * The two nullable properties go through their nullable adapters, so a null callInfomation or
   * totalPrice does not throw here.
   */
  override fun toJson(writer: JsonWriter, value_: ApiPriceInformationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("priceInformation")
    listOfApiPriceInformationAdapter.toJson(writer, value_.priceInformation)
    writer.name("callInfomation")
    nullableApiCallInformationAdapter.toJson(writer, value_.callInfomation)
    writer.name("orderSaldo")
    apiPriceLinkAdapter.toJson(writer, value_.orderSaldo)
    writer.name("checkSaldo")
    apiPriceLinkAdapter.toJson(writer, value_.checkSaldo)
    writer.name("totalPrice")
    nullableIntAdapter.toJson(writer, value_.totalPrice)
    writer.endObject()
  }
}
