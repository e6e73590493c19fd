/*
 * Converts ApiTicketOrderStatusResponse to and from a JSON object with the keys status and
 * errorMessage, passing each value to a delegate adapter that Moshi supplies at construction.
 * fromJson gathers values into locals and builds the response only after the whole object has been
 * read. toJson writes both keys in a fixed order.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiTicketOrderStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTicketOrderStatusResponse>() {
  /**
   * selectName returns a key's index in this list, so the when branches rely on status being 0 and
   * errorMessage being 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errorMessage")

  private val apiTicketOrderStatusAdapter: JsonAdapter<ApiTicketOrderStatus> =
      moshi.adapter<ApiTicketOrderStatus>(ApiTicketOrderStatus::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "errorMessage")

  /**
   * Capacity 50 is the exact text length: 21 for the prefix, 28 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiTicketOrderStatusResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiTicketOrderStatusResponse {
    var status: ApiTicketOrderStatus? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null status throws here, while a missing status key throws later at the
        // constructor call; a repeated key overwrites the earlier value.
        0 -> status = apiTicketOrderStatusAdapter.fromJson(reader) ?: throw
            MoshiUtil.unexpectedNull("status", "status", reader)
        1 -> errorMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTicketOrderStatusResponse(
        status = status ?: throw MoshiUtil.missingProperty("status", "status", reader),
        errorMessage = errorMessage,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ApiTicketOrderStatusResponse?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    apiTicketOrderStatusAdapter.toJson(writer, `value`.status)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, `value`.errorMessage)
    writer.endObject()
  }
}
