/*
 * Converts ApiPlannedActualPlatform to and from a JSON object with the keys actual and planned,
 * both read and written through one nullable String adapter. fromJson clears a mask bit for each
 * key it meets. When both keys were seen, it calls the primary constructor. Otherwise it builds
 * the value through the cached Kotlin defaults constructor so that omitted fields get their
 * defaults. toJson writes both keys every time.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ApiPlannedActualPlatformJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPlannedActualPlatform>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actual", "planned")

  /**
   * One adapter serves both properties because they share the String? type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actual")

  @Volatile
  private var constructorRef: Constructor<ApiPlannedActualPlatform>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiPlannedActualPlatform)"

  override fun fromJson(reader: JsonReader): ApiPlannedActualPlatform {
    var actual: String? = null
    var planned: String? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actual = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          planned = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared; if only actual appeared, the mask stays -2, and bit
    // 1 tells the defaults constructor to use planned's default.
    if (mask0 == -4) {
      return ApiPlannedActualPlatform(
          actual = actual,
          planned = planned
      )
    }
    // Use the synthetic defaults constructor for absent properties.
    val localConstructor: Constructor<ApiPlannedActualPlatform> = this.constructorRef
        ?: ApiPlannedActualPlatform::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is passed as the Int that selects the defaults, and the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(actual, planned, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ApiPlannedActualPlatform?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actual")
    nullableStringAdapter.toJson(writer, value_.actual)
    writer.name("planned")
    nullableStringAdapter.toJson(writer, value_.planned)
    writer.endObject()
  }
}
