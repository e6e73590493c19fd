/*
 * Converts BicycleJourneyLeg objects to and from JSON, using adapters from the given Moshi
 * instance for each field type. fromJson collects values into local variables by their index in
 * the options list and records in mask0 whether the optional cluster key appeared. It then builds
 * the object either through the ordinary constructor or through a constructor found by reflection
 * that applies Kotlin default arguments. toJson writes all seven keys in a fixed order. The
 * reflected constructor is looked up once and kept in constructorRef.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BicycleJourneyLegJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BicycleJourneyLeg>() {
  /**
   * Key order must match the when branches in fromJson, from index 0 for id through index 6 for
   * cluster.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "from", "to", "icon",
      "description", "isPublic", "cluster")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val apiJourneyLegStopAdapter: JsonAdapter<ApiJourneyLegStop> =
      moshi.adapter(ApiJourneyLegStop::class.java, emptySet(), "from")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPublic")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cluster")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BicycleJourneyLeg").append(')') }

  override fun fromJson(reader: JsonReader): BicycleJourneyLeg {
    var id: String? = null
    var from: ApiJourneyLegStop? = null
    var to: ApiJourneyLegStop? = null
    var icon: String? = null
    var description: String? = null
    var isPublic: Boolean? = null
    var cluster: String? = null
    // mask0 starts with every bit set; a set bit tells the defaults constructor to use that
    // parameter's default, and bit 6 belongs to cluster, the seventh parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required fields a JSON null throws at once, while an absent key throws only when the
        // object is built.
        0 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
        1 -> { from = apiJourneyLegStopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
            "from", reader) }
        2 -> { to = apiJourneyLegStopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to",
            "to", reader) }
        3 -> { icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader) }
        4 -> { description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader) }
        5 -> { isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
            "isPublic", reader) }
        6 -> { cluster = nullableStringAdapter.fromJson(reader)
            // Seeing the cluster key, even with a null value, clears bit 6: -1 and not 0x40 gives
            // 0xffffffbf.
            mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with cluster present, mask0 is 0xffffffbf and the plain constructor runs; with
    // cluster absent, mask0 stays -1 and the path below fills cluster with its declared default of
    // null.
    return if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BicycleJourneyLeg(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          from = from ?: throw Util.missingProperty("from", "from", reader),
          to = to ?: throw Util.missingProperty("to", "to", reader),
          icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
          cluster = cluster
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<BicycleJourneyLeg> =
          this.constructorRef ?:
          BicycleJourneyLeg::class.java.getDeclaredConstructor(String::class.java,
              ApiJourneyLegStop::class.java, ApiJourneyLegStop::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the lookup for later calls; @Volatile makes the stored reference visible to
              // other threads, and concurrent first calls may each look it up before one result
              // remains.
              this.constructorRef = it }
      // Arguments follow the parameter order of the signature looked up above, then the mask and a
      // null marker; required values are still checked for absence before the call.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          from ?: throw Util.missingProperty("from", "from", reader),
          to ?: throw Util.missingProperty("to", "to", reader),
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
          cluster,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BicycleJourneyLeg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("from")
    apiJourneyLegStopAdapter.toJson(writer, value_.from)
    writer.name("to")
    apiJourneyLegStopAdapter.toJson(writer, value_.to)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("isPublic")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("cluster")
    nullableStringAdapter.toJson(writer, value_.cluster)
    writer.endObject()
  }

  /**
   * Stays null until the first fromJson call that takes the defaults path.
   */
  @Volatile
  private var constructorRef: Constructor<BicycleJourneyLeg>? = null
}
