/*
 * Converts ApiRentalAvailability objects to and from JSON objects using Moshi, with the same
 * read-then-build shape as the other model adapters. fromJson stores each known key in a nullable
 * local and drops unknown keys. After the closing brace it builds the object, failing only if
 * amount or isActual is absent. The three label strings may be null or absent. toJson always
 * writes all five keys in declaration order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiRentalAvailabilityJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiRentalAvailability>() {
  /**
   * The index of each name here is the branch number in fromJson: "label" is 0 and "isActual" is
   * 4. The two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label",
      "accessibilityLabel", "description", "amount", "isActual")

  /**
   * This one adapter serves label, accessibilityLabel and description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActual")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiRentalAvailability").append(')')
    }

  /**
   * For example, {"amount":2,"isActual":true} yields null for all three labels. An object without
   * "amount" fails in the constructor call below.
   */
  override fun fromJson(reader: JsonReader): ApiRentalAvailability {
    reader.beginObject()
    var label0: String? = null
    var accessibilityLabel0: String? = null
    var description0: String? = null
    var amount0: Int? = null
    var isActual0: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label0 = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          accessibilityLabel0 = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          description0 = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // An explicit null for amount fails here with unexpectedNull. An absent amount fails
          // only later, at construction, with missingProperty.
          amount0 = intAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
              reader)
        }
        4 -> {
          isActual0 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActual",
              "isActual", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Moves past the whole value of an unknown key, including nested structures, so the loop
          // can reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so amount is reported before isActual when
    // both are missing.
    return ApiRentalAvailability(
        label = label0,
        accessibilityLabel = accessibilityLabel0,
        description = description0,
        amount = amount0 ?: throw missingProperty("amount", "amount", reader),
        isActual = isActual0 ?: throw missingProperty("isActual", "isActual", reader)
    )
  }

  /**
   * Passing null throws a NullPointerException, so a nullable field must use the nullSafe wrapper
   * around this adapter.
   */
  override fun toJson(writer: JsonWriter, ApiRentalAvailability: ApiRentalAvailability?) {
    if (ApiRentalAvailability == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, ApiRentalAvailability.label)
    writer.name("accessibilityLabel")
    nullableStringAdapter.toJson(writer, ApiRentalAvailability.accessibilityLabel)
    writer.name("description")
    nullableStringAdapter.toJson(writer, ApiRentalAvailability.description)
    writer.name("amount")
    intAdapter.toJson(writer, ApiRentalAvailability.amount)
    writer.name("isActual")
    booleanAdapter.toJson(writer, ApiRentalAvailability.isActual)
    writer.endObject()
  }
}
