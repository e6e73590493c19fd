/*
 * Converts ApiRentalProvider to and from a JSON object with Moshi. fromJson reads keys in any
 * order into local nullable slots, matching names through the options table and passing each value
 * to the adapter for its type. It builds the object once the closing brace is consumed. The six
 * required keys must be present and non-null, while email, phoneNumber, url and operator may be
 * missing or null. toJson writes all ten keys in declaration order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.dralara.moshi.ApiColor
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiRentalProviderJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalProvider>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branches in
   * fromJson; for example "phoneNumber" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "conditions",
      "conditionsUrl", "deeplinkAllowed", "primaryColour", "secondaryColour", "email",
      "phoneNumber", "url", "operator")

  /**
   * One String adapter serves all three required text fields. It yields null for a JSON null, and
   * the callers reject that.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deeplinkAllowed")

  private val apiColorAdapter: JsonAdapter<ApiColor> = moshi.adapter(ApiColor::class.java,
      emptySet(), "primaryColour")

  /**
   * The same String adapter typed as nullable, so its result is stored directly and a JSON null
   * becomes a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * class name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiRentalProvider").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiRentalProvider {
    // Every slot starts null, so after the loop a null means the key never appeared; a repeated
    // key overwrites the earlier value.
    var name: String? = null
    var conditions: String? = null
    var conditionsUrl: String? = null
    var deeplinkAllowed: Boolean? = null
    var primaryColour: ApiColor? = null
    var secondaryColour: ApiColor? = null
    var email: String? = null
    var phoneNumber: String? = null
    var url: String? = null
    var operator: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here with unexpectedNull, separately from an absent
        // key, which fails after the loop.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("name", "name", reader)
        1 -> conditions = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("conditions", "conditions", reader)
        2 -> conditionsUrl = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("conditionsUrl", "conditionsUrl", reader)
        3 -> deeplinkAllowed = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("deeplinkAllowed", "deeplinkAllowed", reader)
        4 -> primaryColour = apiColorAdapter.fromJson(reader) ?:
            throw unexpectedNull("primaryColour", "primaryColour", reader)
        5 -> secondaryColour = apiColorAdapter.fromJson(reader) ?:
            throw unexpectedNull("secondaryColour", "secondaryColour", reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        8 -> url = nullableStringAdapter.fromJson(reader)
        9 -> operator = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value must be skipped, nested objects included, so that the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object.
    reader.endObject()
    // Required values are checked only here because keys may arrive in any order; the first absent
    // one raises missingProperty.
    return ApiRentalProvider(
        name = name ?: throw missingProperty("name", "name", reader),
        conditions = conditions ?: throw missingProperty("conditions", "conditions", reader),
        conditionsUrl = conditionsUrl ?:
            throw missingProperty("conditionsUrl", "conditionsUrl", reader),
        deeplinkAllowed = deeplinkAllowed ?:
            throw missingProperty("deeplinkAllowed", "deeplinkAllowed", reader),
        primaryColour = primaryColour ?:
            throw missingProperty("primaryColour", "primaryColour", reader),
        secondaryColour = secondaryColour ?:
            throw missingProperty("secondaryColour", "secondaryColour", reader),
        email = email,
        phoneNumber = phoneNumber,
        url = url,
        operator = operator
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiRentalProvider?) {
    // Rejects null instead of writing a JSON null; wrapping with nullSafe allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("conditions")
    stringAdapter.toJson(writer, value_.conditions)
    writer.name("conditionsUrl")
    stringAdapter.toJson(writer, value_.conditionsUrl)
    writer.name("deeplinkAllowed")
    booleanAdapter.toJson(writer, value_.deeplinkAllowed)
    writer.name("primaryColour")
    apiColorAdapter.toJson(writer, value_.primaryColour)
    writer.name("secondaryColour")
    apiColorAdapter.toJson(writer, value_.secondaryColour)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("operator")
    nullableStringAdapter.toJson(writer, value_.operator)
    writer.endObject()
  }
}
