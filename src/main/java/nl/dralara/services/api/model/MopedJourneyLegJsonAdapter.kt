/*
 * Converts a moped leg to and from a JSON object with Moshi, handing each property to a typed
 * adapter built once in the constructor. Reading accepts fields in any order, skips unknown keys
 * and rejects explicit nulls for required fields. It then builds the leg directly, or, when
 * cluster was absent, through Kotlin's synthetic defaults constructor so that cluster takes its
 * declared default. Writing emits all seven properties in declaration order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MopedJourneyLeg].
 */
class MopedJourneyLegJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MopedJourneyLeg>() {
  /**
   * Each name's position in this list is the index that selectName returns, so the when branches
   * in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "from", "to", "icon",
      "description", "isPublic", "cluster")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val apiJourneyLegStopAdapter: JsonAdapter<ApiJourneyLegStop> =
      moshi.adapter(ApiJourneyLegStop::class.java, emptySet(), "from")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPublic")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cluster")

  /**
   * Caches the reflective constructor lookup; Volatile makes a stored value visible to other
   * threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MopedJourneyLeg>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MopedJourneyLeg").append(')') }

  override fun fromJson(reader: JsonReader): MopedJourneyLeg {
    var id: String? = null
    var from: ApiJourneyLegStop? = null
    var to: ApiJourneyLegStop? = null
    var icon: String? = null
    var description: String? = null
    var isPublic: Boolean? = null
    var cluster: String? = null
    // A bit mask of the constructor parameters that are still to be defaulted. Starting at -1 sets
    // every bit, and only bit 0x40, for cluster as the seventh parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its value, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while an absent key reaches missingProperty after
          // the loop; a repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          from = apiJourneyLegStopAdapter.fromJson(reader) ?: throw unexpectedNull("from", "from",
              reader)
        }
        2 -> {
          to = apiJourneyLegStopAdapter.fromJson(reader) ?: throw unexpectedNull("to", "to",
              reader)
        }
        3 -> {
          icon = stringAdapter.fromJson(reader) ?: throw unexpectedNull("icon", "icon", reader)
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
        }
        5 -> {
          isPublic = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPublic", "isPublic",
              reader)
        }
        6 -> {
          // Unlike the other fields, a JSON null is accepted and stored here.
          cluster = nullableStringAdapter.fromJson(reader)
          // Clear the default bit: cluster was present in the JSON
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffbf is -1 with bit 0x40 cleared, so this matches only when cluster appeared in the
    // JSON, even as null.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MopedJourneyLeg(
          id = id ?: throw missingProperty("id", "id", reader),
          from = from ?: throw missingProperty("from", "from", reader),
          to = to ?: throw missingProperty("to", "to", reader),
          icon = icon ?: throw missingProperty("icon", "icon", reader),
          description = description ?: throw missingProperty("description", "description", reader),
          isPublic = isPublic ?: throw missingProperty("isPublic", "isPublic", reader),
          cluster = cluster
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val constructor = this.constructorRef ?:
        MopedJourneyLeg::class.java.getDeclaredConstructor(String::class.java,
        ApiJourneyLegStop::class.java, ApiJourneyLegStop::class.java, String::class.java,
            String::class.java, Boolean::class.java, String::class.java, Integer.TYPE,
        MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON without cluster leaves mask0 at -1, so bit 0x40 is still set and the synthetic
    // constructor uses cluster's default null instead of the value passed in.
    return constructor.newInstance(
        id ?: throw missingProperty("id", "id", reader),
        from ?: throw missingProperty("from", "from", reader),
        to ?: throw missingProperty("to", "to", reader),
        icon ?: throw missingProperty("icon", "icon", reader),
        description ?: throw missingProperty("description", "description", reader),
        isPublic ?: throw missingProperty("isPublic", "isPublic", reader),
        cluster,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * This adapter cannot write a null leg itself.
   */
  override fun toJson(writer: JsonWriter, value_: MopedJourneyLeg?) {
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
    // A null cluster is passed to the nullable adapter and written as a JSON null.
    nullableStringAdapter.toJson(writer, value_.cluster)
    writer.endObject()
  }
}
