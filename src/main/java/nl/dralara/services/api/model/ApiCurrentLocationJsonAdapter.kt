/*
 * Converts ApiCurrentLocation to and from a JSON object with the keys icon, label, displayLabel
 * and latLong. fromJson reads keys in any order and throws on an explicit null for icon, label or
 * displayLabel. It skips unknown keys, and it clears bits in mask0 for the defaulted parameters it
 * sees. When both defaulted values were read, it calls the constructor directly. Otherwise it
 * invokes the synthetic defaults constructor by reflection, caching it in constructorRef so the
 * lookup happens once. toJson writes all four keys every time.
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
 * JSON Moshi adapter for [ApiCurrentLocation].
 */
class ApiCurrentLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCurrentLocation>() {
  /**
   * The positions 0 to 3 here are the branch numbers in fromJson, so the list and the branches
   * must change together.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("icon", "label", "displayLabel", "latLong")

  /**
   * One String adapter serves icon, label and displayLabel; the "icon" argument only names the
   * property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "icon")

  private val nullableLatLngAdapter: JsonAdapter<LatLng?> =
    moshi.adapter(LatLng::class.java, emptySet(), "latLong")

  /**
   * Volatile makes a cached constructor visible across threads; concurrent first calls may each
   * look it up, which does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<ApiCurrentLocation>? = null

  override fun toString(): String =
    buildString(40) {
      append("GeneratedJsonAdapter(")
        .append("ApiCurrentLocation")
        .append(')')
    }

  override fun fromJson(reader: JsonReader): ApiCurrentLocation {
    var icon: String? = null
    var label: String? = null
    var displayLabel: String? = null
    var latLong: LatLng? = null

    // -1 means no bit is cleared yet; fromJson clears bit 2 (4) for displayLabel and bit 3 (8) for
    // latLong.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          icon = stringAdapter.fromJson(reader)
          if (icon == null) {
            throw unexpectedNull("icon", "icon", reader)
          }
        }

        1 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw unexpectedNull("label", "label", reader)
          }
        }

        2 -> {
          displayLabel = stringAdapter.fromJson(reader)
          if (displayLabel == null) {
            throw unexpectedNull("displayLabel", "displayLabel", reader)
          }
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }

        3 -> {
          latLong = nullableLatLngAdapter.fromJson(reader)
          // A JSON null is a valid latLong, and the key still counts as present, so the bit is
          // cleared either way.
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }

        -1 -> {
          // Unknown keys come back as -1 and are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF3 is -1 with bits 2 and 3 cleared, i.e. both defaulted keys were present, so no
    // default needs to be computed.
    if (mask0 == 0xFFFFFFF3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiCurrentLocation(
        icon = icon
          ?: throw missingProperty("icon", "icon", reader),
        label = label
          ?: throw missingProperty("label", "label", reader),
        displayLabel = displayLabel as String,
        latLong = latLong
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-constructor marker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiCurrentLocation> =
        this.constructorRef
          ?: ApiCurrentLocation::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            LatLng::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // There are six arguments: the four properties, the mask as the int parameter, and a
      // trailing marker slot.
      val objectsArray =
        arrayOfNulls<Any?>(
          6
        )
      // Required properties
      objectsArray[0] =
        icon
          ?: throw missingProperty("icon", "icon", reader)
      objectsArray[1] = label
        ?: throw missingProperty("label", "label", reader)
      // This stays null when absent; because bit 2 is still set in mask0, the constructor
      // substitutes label.
      objectsArray[2] = displayLabel
      objectsArray[3] = latLong
      // Example: with no displayLabel and no latLong, mask0 is still -1, so every bit is set and
      // both defaults are applied.
      objectsArray[4] = mask0
      objectsArray[5] = null
      return localConstructor.newInstance(*objectsArray)
    }
  }

  override fun toJson(writer: JsonWriter, location: ApiCurrentLocation?) {
    if (location == null) {
      // A null value is rejected rather than written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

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
