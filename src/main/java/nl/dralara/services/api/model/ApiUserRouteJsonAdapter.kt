/*
 * Converts between ApiUserRoute and a JSON object with ten keys. It reads the keys in any order
 * and writes them in one fixed order. Reading stores each value in its own nullable local, picked
 * by the key's index in options, and builds the route only after the object closes. A required key
 * that is absent therefore fails at the end, while an explicit null fails as soon as it is read.
 * Only viaLocationId may be null or absent. The value adapters are fetched from Moshi once, at
 * construction, and each is shared by every property of its type.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class ApiUserRouteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUserRoute>() {
  /**
   * Indices 0 to 9 here are the branch numbers in fromJson, so reordering or inserting a name must
   * be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "nrOfJourneys", 
      "fromLocationId", 
      "toLocationId", 
      "viaLocationId", 
      "extraInterchangeTime", 
      "modalitiesToExclude", 
      "planWithAccessibility", 
      "limitWalking", 
      "firstMile", 
      "lastMile"
  )

  /**
   * One adapter serves both Int properties, nrOfJourneys and extraInterchangeTime; the name
   * argument only names the first property using it and does not limit which properties it serves.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "nrOfJourneys")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "fromLocationId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "viaLocationId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "modalitiesToExclude")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "planWithAccessibility")

  /**
   * Capacity 34 is the exact length of the result: 21 characters of prefix, 12 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiUserRoute").append(')') }

  /**
   * A key repeated in the input overwrites the earlier value, so its last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): ApiUserRoute {
    var nrOfJourneys: Int? = null
    var fromLocationId: String? = null
    var toLocationId: String? = null
    var viaLocationId: String? = null
    var extraInterchangeTime: Int? = null
    var modalitiesToExclude: List<String>? = null
    var planWithAccessibility: Boolean? = null
    var limitWalking: Boolean? = null
    var firstMile: String? = null
    var lastMile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> nrOfJourneys = intAdapter.fromJson(reader) ?: throw unexpectedNull("nrOfJourneys",
            "nrOfJourneys", reader)

        1 -> fromLocationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fromLocationId",
            "fromLocationId", reader)

        2 -> toLocationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("toLocationId",
            "toLocationId", reader)

        // This is the only branch without a null check, so an explicit null leaves viaLocationId
        // null, exactly as when the key is left out.
        3 -> viaLocationId = nullableStringAdapter.fromJson(reader)
        4 -> extraInterchangeTime = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("extraInterchangeTime", "extraInterchangeTime", reader)

        5 -> modalitiesToExclude = listOfStringAdapter.fromJson(reader) ?:
            throw unexpectedNull("modalitiesToExclude", "modalitiesToExclude", reader)

        6 -> planWithAccessibility = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("planWithAccessibility", "planWithAccessibility", reader)

        7 -> limitWalking = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("limitWalking", "limitWalking", reader)

        8 -> firstMile = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstMile",
            "firstMile", reader)

        9 -> lastMile = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastMile",
            "lastMile", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so extra
          // keys never fail parsing.
          reader.skipValue()
        }
      }
    }
    // Only once the object is closed is it known which keys never appeared; each required local
    // still null at that point throws missingProperty.
    reader.endObject()
    return ApiUserRoute(
      nrOfJourneys = nrOfJourneys ?: throw missingProperty("nrOfJourneys", "nrOfJourneys", reader),
      fromLocationId = fromLocationId ?: throw missingProperty("fromLocationId", "fromLocationId", reader),
      toLocationId = toLocationId ?: throw missingProperty("toLocationId", "toLocationId", reader),
      viaLocationId = viaLocationId,
      extraInterchangeTime = extraInterchangeTime ?: throw missingProperty("extraInterchangeTime",
          "extraInterchangeTime", reader),
      modalitiesToExclude = modalitiesToExclude ?: throw missingProperty("modalitiesToExclude",
          "modalitiesToExclude", reader),
      planWithAccessibility = planWithAccessibility ?: throw missingProperty("planWithAccessibility",
          "planWithAccessibility", reader),
      limitWalking = limitWalking ?: throw missingProperty("limitWalking", "limitWalking", reader),
      firstMile = firstMile ?: throw missingProperty("firstMile", "firstMile", reader),
      lastMile = lastMile ?: throw missingProperty("lastMile", "lastMile", reader)
    )
  }

  /**
   * Writes all ten keys in options order; a null route is rejected rather than written as JSON
   * null, so callers needing that must wrap the adapter with nullSafe().
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiUserRoute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nrOfJourneys")
    intAdapter.toJson(writer, value_.nrOfJourneys)
    writer.name("fromLocationId")
    stringAdapter.toJson(writer, value_.fromLocationId)
    writer.name("toLocationId")
    stringAdapter.toJson(writer, value_.toLocationId)
    writer.name("viaLocationId")
    // This may write a null value; whether the key then appears depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.viaLocationId)
    writer.name("extraInterchangeTime")
    intAdapter.toJson(writer, value_.extraInterchangeTime)
    writer.name("modalitiesToExclude")
    listOfStringAdapter.toJson(writer, value_.modalitiesToExclude)
    writer.name("planWithAccessibility")
    booleanAdapter.toJson(writer, value_.planWithAccessibility)
    writer.name("limitWalking")
    booleanAdapter.toJson(writer, value_.limitWalking)
    writer.name("firstMile")
    stringAdapter.toJson(writer, value_.firstMile)
    writer.name("lastMile")
    stringAdapter.toJson(writer, value_.lastMile)
    writer.endObject()
  }
}
