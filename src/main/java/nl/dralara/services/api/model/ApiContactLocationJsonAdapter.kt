/*
 * Converts ApiContactLocation to and from a JSON object with the keys icon, label, displayLabel
 * and latLong. fromJson accepts keys in any order, matching them through the options table. It
 * rejects an explicit null for any of the three strings, and it skips unknown keys. It records in
 * mask0 which defaulted parameters were present. When both were present, it calls the constructor
 * directly. Otherwise it calls the synthetic defaults constructor by reflection and caches that
 * constructor in constructorRef. toJson always writes all four keys in the same fixed order.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * JSON Moshi adapter for [ApiContactLocation].
 *
 */
class ApiContactLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiContactLocation>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering the names
   * sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "label", "displayLabel", "latLong")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

  private val nullableLatLngAdapter: JsonAdapter<LatLng?> = moshi.adapter(LatLng::class.java, emptySet(), "latLong")

  /**
   * Volatile publishes a constructor that one thread looked up to the other threads; a race
   * between threads only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiContactLocation>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ApiContactLocation").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiContactLocation {
    var icon: String? = null
    var label: String? = null
    var displayLabel: String? = null
    var latLong: LatLng? = null
    // All bits start set; bit 2 (value 4) is cleared when displayLabel is read and bit 3 (value 8)
    // when latLong is read, so reading both gives -1 and not 12, which is 0xFFFFFFF3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          icon = stringAdapter.fromJson(reader)
          if (icon == null) throw unexpectedNull("icon", "icon", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) throw unexpectedNull("label", "label", reader)
        }
        2 -> {
          displayLabel = stringAdapter.fromJson(reader)
          if (displayLabel == null) throw unexpectedNull("displayLabel", "displayLabel", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          latLong = nullableLatLngAdapter.fromJson(reader)
          // An explicit JSON null is accepted here and still clears bit 3, because the key was
          // present.
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        -1 -> {
          // selectName returns -1 for names not in options, so both the name and its value are
          // consumed to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only displayLabel was sent, mask0 is 0xFFFFFFF7; that is not equal, so the
    // reflective path runs with bit 3 still set, and the constructor fills in latLong's default.
    if (mask0 == 0xFFFFFFF3.toInt()) {
      if (icon == null) throw missingProperty("icon", "icon", reader)
      if (label == null) throw missingProperty("label", "label", reader)
      return ApiContactLocation(
          icon = icon,
          label = label,
          displayLabel = displayLabel as String,
          latLong = latLong
      )
    }
    // Some defaulted properties are missing: use the synthetic defaults constructor
    val localConstructor: Constructor<ApiContactLocation> = this.constructorRef
        ?: ApiContactLocation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, LatLng::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // There are six slots: the four properties, then the mask, then null for the
    // default-constructor marker parameter.
    val objectsArray = arrayOfNulls<Any?>(6)
    objectsArray[0] = icon ?: throw missingProperty("icon", "icon", reader)
    objectsArray[1] = label ?: throw missingProperty("label", "label", reader)
    // This may be null when absent; the set bit 2 in mask0 tells the constructor to ignore it and
    // use the default.
    objectsArray[2] = displayLabel
    objectsArray[3] = latLong
    objectsArray[4] = mask0
    objectsArray[5] = null
    return localConstructor.newInstance(*objectsArray)
  }

  override fun toJson(writer: JsonWriter, location: ApiContactLocation?) {
    // The adapter is not null-tolerant itself; a null value must be handled by a nullSafe wrapper.
    if (location == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, location.icon)
    writer.name("label")
    stringAdapter.toJson(writer, location.label)
    writer.name("displayLabel")
    stringAdapter.toJson(writer, location.displayLabel)
    writer.name("latLong")
    nullableLatLngAdapter.toJson(writer, location.latLong)
    writer.endObject()
  }
}
