/*
 * Converts ApiNormalLocation to and from JSON with Moshi, passing each value to a per-type adapter
 * obtained from the given Moshi instance. fromJson matches names against a fixed options table,
 * reads each value and clears a bit in a mask for each defaulted property it meets. If all four
 * defaulted properties were present, it calls the normal constructor. Otherwise it uses a cached
 * reflective defaults constructor and passes the mask, so the absent properties take their
 * declared defaults. toJson writes all eight properties in a fixed order.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiNormalLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiNormalLocation>() {
  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson rely
   * on this exact order; reordering or inserting a name without renumbering the branches would
   * route values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "place",
      "icon", "isSaved", "label", "displayLabel", "latLong")

  /**
   * One shared adapter serves every non-null string property (id, icon, label, displayLabel); the
   * name argument only labels the property in Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSaved")

  private val nullableLatLngAdapter: JsonAdapter<LatLng?> = moshi.adapter(LatLng::class.java,
      emptySet(), "latLong")

  // Cached constructor that fills in default values for properties absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<ApiNormalLocation>? = null

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiNormalLocation").append(')') }

  public override fun fromJson(reader: JsonReader): ApiNormalLocation {
    var id: String? = null
    var category: String? = null
    var place: String? = null
    var icon: String? = null
    var isSaved: Boolean = false
    var label: String? = null
    var displayLabel: String? = null
    var latLong: LatLng? = null
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property fails here with unexpectedNull; a property
        // that is absent altogether is caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
        1 -> {
          category = nullableStringAdapter.fromJson(reader)
          // Bit n stands for constructor parameter n, so category clears bit 1, place bit 2,
          // isSaved bit 4 and latLong bit 7.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          place = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> icon = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("icon", "icon",
            reader)
        4 -> {
          isSaved = booleanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("isSaved",
              "isSaved", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> label = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("label", "label",
            reader)
        6 -> displayLabel = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("displayLabel",
            "displayLabel", reader)
        7 -> {
          latLong = nullableLatLngAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2, 4 and 7 from -1 removes 0x96 and leaves 0xffffff69, so this branch is
    // taken only when category, place, isSaved and latLong were all present; for example, JSON
    // without "place" keeps bit 2 set and goes to the reflective path.
    if (mask0 == 0xffffff69.toInt()) {
      return ApiNormalLocation(
          id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
          category = category,
          place = place,
          icon = icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader),
          isSaved = isSaved,
          label = label ?: throw MoshiUtil.missingProperty("label", "label", reader),
          displayLabel = displayLabel ?: throw MoshiUtil.missingProperty("displayLabel", "displayLabel",
              reader),
          latLong = latLong
      )
    } else {
      // The constructor is looked up once and then reused; if two threads race here, each stores
      // the result of the same lookup.
      val localConstructor: Constructor<ApiNormalLocation> = this.constructorRef
          ?: ApiNormalLocation::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              LatLng::class.java, Int::class.javaPrimitiveType,
              MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // After the eight values come the mask, which tells the constructor which parameters to
      // default, and null for the trailing marker parameter.
      return localConstructor.newInstance(
          id ?: throw MoshiUtil.missingProperty("id", "id", reader),
          category,
          place,
          icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader),
          isSaved,
          label ?: throw MoshiUtil.missingProperty("label", "label", reader),
          displayLabel ?: throw MoshiUtil.missingProperty("displayLabel", "displayLabel", reader),
          latLong,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written; the message points callers to nullSafe() for
   * nullable values.
   */
  public override fun toJson(writer: JsonWriter, value: ApiNormalLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("place")
    nullableStringAdapter.toJson(writer, value.place)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("isSaved")
    booleanAdapter.toJson(writer, value.isSaved)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("displayLabel")
    stringAdapter.toJson(writer, value.displayLabel)
    writer.name("latLong")
    nullableLatLngAdapter.toJson(writer, value.latLong)
    writer.endObject()
  }
}
