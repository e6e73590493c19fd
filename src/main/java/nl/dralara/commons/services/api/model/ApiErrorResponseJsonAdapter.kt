/*
 * Moshi JSON adapter for ApiErrorResponse that reads and writes the keys error, retriable and
 * visual. fromJson collects each field into a nullable local and tracks in a bit mask which
 * defaulted parameters were actually present. It then builds the object either with the normal
 * constructor or, when visual was absent, through the Kotlin synthetic defaults constructor found
 * by reflection and cached in constructorRef. toJson writes all three fields in a fixed order.
 */
package nl.dralara.commons.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiErrorResponse>() {
  /**
   * Key order matters: selectName returns the index into this list, which the when branches in
   * fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "retriable",
      "visual")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "retriable")

  private val apiErrorVisualAdapter: JsonAdapter<ApiErrorVisual> =
      moshi.adapter(ApiErrorVisual::class.java, emptySet(), "visual")

  /**
   * Volatile so a constructor looked up on one thread is seen by others; concurrent first calls
   * may each look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse>? = null

  /**
   * Capacity 38 is the exact output length: 21 for "GeneratedJsonAdapter(", 16 for the class name,
   * 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiErrorResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiErrorResponse {
    var error: String? = null
    var retriable: Boolean? = null
    var visual: ApiErrorVisual? = null
    // All bits start set; a bit is cleared when its defaulted parameter is read, and bit 2 stands
    // for visual, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, whereas an absent key is only caught after
        // the loop by missingProperty; a repeated key keeps the last value.
        0 -> error = stringAdapter.fromJson(reader) ?: throw unexpectedNull("error", "error",
            reader)
        1 -> retriable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("retriable",
            "retriable", reader)
        2 -> {
          visual = apiErrorVisualAdapter.fromJson(reader) ?: throw unexpectedNull("visual",
              "visual", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 2 from -1 gives 0xFFFFFFFB, so equality means visual was present; otherwise the
    // set bit tells the defaults constructor to use ApiErrorVisual.Error.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiErrorResponse(
          error = error ?: throw missingProperty("error", "error", reader),
          retriable = retriable ?: throw missingProperty("retriable", "retriable", reader),
          visual = visual as ApiErrorVisual
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiErrorResponse> = this.constructorRef ?:
          ApiErrorResponse::class.java.getDeclaredConstructor(kotlin.String::class.java,
          kotlin.Boolean::class.javaPrimitiveType, nl.dralara.commons.services.api.model.ApiErrorVisual::class.java,
          kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // visual is passed as null here, and the set mask bit makes the constructor substitute the
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          error ?: throw missingProperty("error", "error", reader),
          retriable ?: throw missingProperty("retriable", "retriable", reader),
          visual,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiErrorResponse?) {
    // Nulls are rejected instead of written, so nullable use needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("retriable")
    booleanAdapter.toJson(writer, value_.retriable)
    writer.name("visual")
    apiErrorVisualAdapter.toJson(writer, value_.visual)
    writer.endObject()
  }
}
