/*
 * Converts ApiTicketGroup to and from JSON with Moshi. Reading walks the object key by key,
 * matching each name against a fixed options table and keeping each value in a local. The group is
 * built only after the object closes, so missing required keys are reported at that point. Writing
 * emits every property in the table's order. The adapters are looked up once in the constructor
 * and shared by reading and writing.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant
import nl.dralara.commons.utils.moshi.SkipBadElements

class ApiTicketGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTicketGroup>() {
  /**
   * fromJson relies on this order, because selectName returns the position of the matched name.
   * Reordering these strings without renumbering the when branches would put values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderId", "modality",
      "fromLabel", "toLabel", "description", "tickets", "operator", "departure", "arrival")

  /**
   * This one non-null adapter serves all six required text properties, not just id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  // Qualifiers are read back from this field's own annotations by name.
  @field:SkipBadElements
  private val listOfApiTicketAtSkipBadElementsAdapter: JsonAdapter<List<ApiTicket>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTicket::class.java),
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "listOfApiTicketAtSkipBadElementsAdapter"), "tickets")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "operator")

  /**
   * Shared by both departure and arrival.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "departure")

  /**
   * Preallocates 36 chars, the exact length of "GeneratedJsonAdapter(ApiTicketGroup)": 21 + 14 +
   * 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiTicketGroup").append(')') }

  override fun fromJson(reader: JsonReader): ApiTicketGroup {
    var id: String? = null
    var orderId: String? = null
    var modality: String? = null
    var fromLabel: String? = null
    var toLabel: String? = null
    var description: String? = null
    var tickets: List<ApiTicket>? = null
    var operator: String? = null
    var departure: Instant? = null
    var arrival: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A required property given an explicit JSON null fails at once through unexpectedNull. A
      // key that repeats overwrites the earlier value.
      when (reader.selectName(options)) {
        0 ->
            id = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("id", "id", reader)
        1 ->
            orderId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("orderId", "orderId", reader)
        2 ->
            modality = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("modality", "modality", reader)
        3 ->
            fromLabel = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fromLabel", "fromLabel", reader)
        4 ->
            toLabel = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("toLabel", "toLabel", reader)
        5 ->
            description = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("description", "description", reader)
        6 ->
            tickets = listOfApiTicketAtSkipBadElementsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("tickets", "tickets", reader)
        // Optional properties keep whatever the nullable adapters return. An absent key leaves the
        // local at its initial null.
        7 -> operator = nullableStringAdapter.fromJson(reader)
        8 -> departure = nullableInstantAdapter.fromJson(reader)
        9 -> arrival = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested arrays or objects included, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and throws missingProperty here,
    // after the whole object has been consumed. For example, an object with every key except
    // tickets fails only at this point.
    return ApiTicketGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        modality = modality ?: throw Util.missingProperty("modality", "modality", reader),
        fromLabel = fromLabel ?: throw Util.missingProperty("fromLabel", "fromLabel", reader),
        toLabel = toLabel ?: throw Util.missingProperty("toLabel", "toLabel", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        tickets = tickets ?: throw Util.missingProperty("tickets", "tickets", reader),
        operator = operator,
        departure = departure,
        arrival = arrival
    )
  }

  /**
   * Writes all ten names in the same order as the options table, each followed by the output of
   * its adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ApiTicketGroup?) {
    if (value_ == null) {
      // This adapter accepts only non-null values, so callers that need a nullable group must wrap
      // it with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("modality")
    stringAdapter.toJson(writer, value_.modality)
    writer.name("fromLabel")
    stringAdapter.toJson(writer, value_.fromLabel)
    writer.name("toLabel")
    stringAdapter.toJson(writer, value_.toLabel)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("tickets")
    listOfApiTicketAtSkipBadElementsAdapter.toJson(writer, value_.tickets)
    writer.name("operator")
    nullableStringAdapter.toJson(writer, value_.operator)
    writer.name("departure")
    nullableInstantAdapter.toJson(writer, value_.departure)
    writer.name("arrival")
    nullableInstantAdapter.toJson(writer, value_.arrival)
    writer.endObject()
  }
}
