/*
 * Converts ApiTicketOption to and from a JSON object with eighteen named properties, using Moshi.
 * The constructor looks up one child adapter per value type from the given Moshi, and fromJson and
 * toJson both use them. Neither method keeps state between calls. fromJson collects each known
 * property into a local variable while walking the object, then builds the value after the object
 * is closed. toJson writes the same eighteen names in the order of the options list.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil
import java.time.Instant

public class ApiTicketOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTicketOption>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson depend on
   * this exact order. For example, "price" is 4 and "validity" is 15, and inserting a name shifts
   * every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "modality", "fromLabel",
      "toLabel", "price", "description", "ticketType", "isSelected", "operator", "conditionsUrl",
      "disabled", "disabledReason", "disabledErrorCode", "validFrom", "validTo", "validity",
      "departure", "arrival")

  /**
   * One String adapter serves every required String property. The name passed is that of the first
   * property using it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  /**
   * Its results are used without a null check, so a JSON null becomes Kotlin null for ticketType,
   * operator, conditionsUrl and disabledReason.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ticketType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  /**
   * Moshi's built-in adapters do not cover Instant, so the Moshi passed in must already have one
   * registered, or this lookup throws when the adapter is built.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "validFrom")

  /**
   * Looked up by the parameterized type List<ApiTicketValidity>, so the same Moshi must also be
   * able to supply an adapter for ApiTicketValidity.
   */
  private val listOfApiTicketValidityAdapter: JsonAdapter<List<ApiTicketValidity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTicketValidity::class.java),
      emptySet(), "validity")

  /**
   * Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiTicketOption").append(')') }

  /**
   * The reader must be positioned at a JSON object; anything else fails in beginObject.
   */
  public override fun fromJson(reader: JsonReader): ApiTicketOption {
    // Every local starts as null, so a null after the loop means the property never appeared. A
    // repeated name simply overwrites the earlier value.
    var id: String? = null
    var modality: String? = null
    var fromLabel: String? = null
    var toLabel: String? = null
    var price: Int? = null
    var description: String? = null
    var ticketType: String? = null
    var isSelected: Boolean? = null
    var operator: String? = null
    var conditionsUrl: String? = null
    var disabled: Boolean? = null
    var disabledReason: String? = null
    var disabledErrorCode: String? = null
    var validFrom: Instant? = null
    var validTo: Instant? = null
    var validity: List<ApiTicketValidity>? = null
    var departure: Instant? = null
    var arrival: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A required property whose JSON value is null throws unexpectedNull at once, naming the
      // property and the reader's path.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id",
            reader)
        1 -> modality = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("modality",
            "modality", reader)
        2 -> fromLabel = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
            "fromLabel", "fromLabel", reader)
        3 -> toLabel = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("toLabel",
            "toLabel", reader)
        4 -> price = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("price", "price",
            reader)
        5 -> description = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
            "description", "description", reader)
        // Optional: an absent name and a JSON null both leave ticketType null.
        6 -> ticketType = nullableStringAdapter.fromJson(reader)
        7 -> isSelected = booleanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
            "isSelected", "isSelected", reader)
        8 -> operator = nullableStringAdapter.fromJson(reader)
        9 -> conditionsUrl = nullableStringAdapter.fromJson(reader)
        10 -> disabled = booleanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
            "disabled", "disabled", reader)
        11 -> disabledReason = nullableStringAdapter.fromJson(reader)
        // Unlike disabledReason, disabledErrorCode is required and rejects a JSON null.
        12 -> disabledErrorCode = stringAdapter.fromJson(reader) ?: throw
            MoshiUtil.unexpectedNull("disabledErrorCode", "disabledErrorCode", reader)
        13 -> validFrom = instantAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
            "validFrom", "validFrom", reader)
        14 -> validTo = instantAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("validTo",
            "validTo", reader)
        15 -> validity = listOfApiTicketValidityAdapter.fromJson(reader)
            ?: throw MoshiUtil.unexpectedNull("validity", "validity", reader)
        16 -> departure = instantAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
            "departure", "departure", reader)
        17 -> arrival = instantAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("arrival",
            "arrival", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unread, so both the name and its value must be
          // skipped to keep the loop aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the checks below, so missingProperty is raised only after the
    // whole object has been read.
    reader.endObject()
    // Any required property still null here never appeared in the JSON and triggers
    // missingProperty. The four optional ones pass through as null.
    return ApiTicketOption(
        id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
        modality = modality ?: throw MoshiUtil.missingProperty("modality", "modality", reader),
        fromLabel = fromLabel ?: throw MoshiUtil.missingProperty("fromLabel", "fromLabel", reader),
        toLabel = toLabel ?: throw MoshiUtil.missingProperty("toLabel", "toLabel", reader),
        price = price ?: throw MoshiUtil.missingProperty("price", "price", reader),
        description = description ?: throw MoshiUtil.missingProperty("description", "description",
            reader),
        ticketType = ticketType,
        isSelected = isSelected ?: throw MoshiUtil.missingProperty("isSelected", "isSelected",
            reader),
        operator = operator,
        conditionsUrl = conditionsUrl,
        disabled = disabled ?: throw MoshiUtil.missingProperty("disabled", "disabled", reader),
        disabledReason = disabledReason,
        disabledErrorCode = disabledErrorCode ?: throw MoshiUtil.missingProperty("disabledErrorCode",
            "disabledErrorCode", reader),
        validFrom = validFrom ?: throw MoshiUtil.missingProperty("validFrom", "validFrom", reader),
        validTo = validTo ?: throw MoshiUtil.missingProperty("validTo", "validTo", reader),
        validity = validity ?: throw MoshiUtil.missingProperty("validity", "validity", reader),
        departure = departure ?: throw MoshiUtil.missingProperty("departure", "departure", reader),
        arrival = arrival ?: throw MoshiUtil.missingProperty("arrival", "arrival", reader),
    )
  }

  /**
   * A null value throws here, so callers writing nullable values must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ApiTicketOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in options order, so reading this output back with fromJson visits indices
    // 0 to 17 in turn.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("modality")
    stringAdapter.toJson(writer, value_.modality)
    writer.name("fromLabel")
    stringAdapter.toJson(writer, value_.fromLabel)
    writer.name("toLabel")
    stringAdapter.toJson(writer, value_.toLabel)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("ticketType")
    // How a null optional value appears depends on the writer: with serializeNulls off, Moshi
    // drops the name together with the null.
    nullableStringAdapter.toJson(writer, value_.ticketType)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("operator")
    nullableStringAdapter.toJson(writer, value_.operator)
    writer.name("conditionsUrl")
    nullableStringAdapter.toJson(writer, value_.conditionsUrl)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("disabledReason")
    nullableStringAdapter.toJson(writer, value_.disabledReason)
    writer.name("disabledErrorCode")
    stringAdapter.toJson(writer, value_.disabledErrorCode)
    writer.name("validFrom")
    instantAdapter.toJson(writer, value_.validFrom)
    writer.name("validTo")
    instantAdapter.toJson(writer, value_.validTo)
    writer.name("validity")
    listOfApiTicketValidityAdapter.toJson(writer, value_.validity)
    writer.name("departure")
    instantAdapter.toJson(writer, value_.departure)
    writer.name("arrival")
    instantAdapter.toJson(writer, value_.arrival)
    writer.endObject()
  }
}
