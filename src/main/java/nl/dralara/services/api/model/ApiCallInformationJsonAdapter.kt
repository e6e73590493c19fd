/*
 * Reads and writes ApiCallInformation as a JSON object with four required string keys. fromJson
 * collects each value into a local variable while scanning keys, so key order in the input does
 * not matter, and constructs the object only after endObject. toJson emits the keys in declaration
 * order. A single string adapter handles every field.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiCallInformationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCallInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "buttonLabel",
    "phoneNumber",
    "payOfLabel"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "title")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ApiCallInformation").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiCallInformation {
    var title: String? = null
    var buttonLabel: String? = null
    var phoneNumber: String? = null
    var payOfLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four keys throws immediately instead of being
        // stored.
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        1 -> buttonLabel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("buttonLabel",
            "buttonLabel", reader)
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        3 -> payOfLabel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("payOfLabel",
            "payOfLabel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped as name plus value, so extra fields in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared still holds null here and throws a missing-property error; if a
    // key repeats, the last value wins.
    return ApiCallInformation(
        title = title ?: throw missingProperty("title", "title", reader),
        buttonLabel = buttonLabel ?: throw missingProperty("buttonLabel", "buttonLabel", reader),
        phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
        payOfLabel = payOfLabel ?: throw missingProperty("payOfLabel", "payOfLabel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCallInformation?) {
    // Only non-null objects are written; callers with nullable values must wrap the adapter in
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("payOfLabel")
    stringAdapter.toJson(writer, value_.payOfLabel)
    writer.endObject()
  }
}
