/*
 * Converts ApiPlannerOptions to and from a JSON object with eleven keys for Moshi. fromJson walks
 * the object key by key and matches each name against the options table. It hands each value to a
 * per-type adapter that the constructor builds once from the given Moshi instance. The results
 * collect in local nullable variables, and once the object closes the five required ones are
 * checked before the data class is built. toJson writes all eleven keys in one fixed order through
 * the same adapters, and fields of the same type share one adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant
import nl.dralara.domain.JourneyMile
import nl.dralara.domain.TargetDateTimeType

class ApiPlannerOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPlannerOptions>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson: "travelType" is tenth and lands in branch 9, and a name that is not
   * listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "via",
      "modalitiesToExclude", "planWithAccessibility", "limitWalking", "extraInterchangeTime",
      "firstMile", "lastMile", "travelType", "dateTime")

  /**
   * Shared by from and to, which both must be present and non-null when reading.
   */
  private val apiPlannerLocationAdapter: JsonAdapter<ApiPlannerLocation> =
      moshi.adapter<ApiPlannerLocation>(ApiPlannerLocation::class.java, emptySet(), "from")

  /**
   * Used only for via, which may be absent or null.
   */
  private val nullableApiPlannerLocationAdapter: JsonAdapter<ApiPlannerLocation?> =
      moshi.adapter<ApiPlannerLocation?>(ApiPlannerLocation::class.java, emptySet(), "via")

  /**
   * Built from the parameterized type List<ApiModalities> so each array entry goes through the
   * ApiModalities adapter.
   */
  private val nullableListOfApiModalitiesAdapter: JsonAdapter<List<ApiModalities>?> =
      moshi.adapter<List<ApiModalities>?>(Types.newParameterizedType(List::class.java,
      ApiModalities::class.java), emptySet(), "modalitiesToExclude")

  /**
   * Shared by planWithAccessibility and limitWalking, both optional.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "planWithAccessibility")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "extraInterchangeTime")

  /**
   * Shared by firstMile and lastMile, both required.
   */
  private val journeyMileAdapter: JsonAdapter<JourneyMile> =
      moshi.adapter<JourneyMile>(JourneyMile::class.java, emptySet(), "firstMile")

  private val nullableTargetDateTimeTypeAdapter: JsonAdapter<TargetDateTimeType?> =
      moshi.adapter<TargetDateTimeType?>(TargetDateTimeType::class.java, emptySet(), "travelType")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter<Instant?>(Instant::class.java, emptySet(), "dateTime")

  /**
   * A capacity of 39 is the exact length of the resulting text: 21 characters for the prefix, 17
   * for ApiPlannerOptions and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiPlannerOptions").append(')') }

  override fun fromJson(reader: JsonReader): ApiPlannerOptions {
    reader.beginObject()
    // Each property starts as null, meaning not yet seen, and the required ones are checked after
    // the loop.
    var from: ApiPlannerLocation? = null
    var to: ApiPlannerLocation? = null
    var via: ApiPlannerLocation? = null
    var modalitiesToExclude: List<ApiModalities>? = null
    var planWithAccessibility: Boolean? = null
    var limitWalking: Boolean? = null
    var extraInterchangeTime: Int? = null
    var firstMile: JourneyMile? = null
    var lastMile: JourneyMile? = null
    var travelType: TargetDateTimeType? = null
    var dateTime: Instant? = null
    while (reader.hasNext()) {
      // A key that appears twice is read twice and the later value wins, because each branch
      // overwrites its variable.
      when (reader.selectName(options)) {
        0 -> {
            from = apiPlannerLocationAdapter.fromJson(reader)
            // An explicit JSON null for a required key fails here at once, before the rest of the
            // object is read; a key that is missing is caught after the loop instead.
            if (from == null) {
                throw Util.unexpectedNull("from", "from", reader)
            }
        }
        1 -> {
            to = apiPlannerLocationAdapter.fromJson(reader)
            if (to == null) {
                throw Util.unexpectedNull("to", "to", reader)
            }
        }
        // Optional values are stored as read, null included, with no check.
        2 -> via = nullableApiPlannerLocationAdapter.fromJson(reader)
        3 -> modalitiesToExclude = nullableListOfApiModalitiesAdapter.fromJson(reader)
        4 -> planWithAccessibility = nullableBooleanAdapter.fromJson(reader)
        5 -> limitWalking = nullableBooleanAdapter.fromJson(reader)
        6 -> {
            extraInterchangeTime = intAdapter.fromJson(reader)
            if (extraInterchangeTime == null) {
                throw Util.unexpectedNull("extraInterchangeTime", "extraInterchangeTime",
                    reader)
            }
        }
        7 -> {
            firstMile = journeyMileAdapter.fromJson(reader)
            if (firstMile == null) {
                throw Util.unexpectedNull("firstMile", "firstMile", reader)
            }
        }
        8 -> {
            lastMile = journeyMileAdapter.fromJson(reader)
            if (lastMile == null) {
                throw Util.unexpectedNull("lastMile", "lastMile", reader)
            }
        }
        9 -> travelType = nullableTargetDateTimeTypeAdapter.fromJson(reader)
        10 -> dateTime = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name; without it, the next
          // selectName call would meet a value where a name is expected.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means a missing required key is only reported once the whole object
    // has been consumed.
    reader.endObject()
    // The checks run in this order, so an object holding only from and to fails on
    // extraInterchangeTime, the first of the remaining required keys.
    if (from == null) {
        throw Util.missingProperty("from", "from", reader)
    }
    if (to == null) {
        throw Util.missingProperty("to", "to", reader)
    }
    if (extraInterchangeTime == null) {
        throw Util.missingProperty("extraInterchangeTime", "extraInterchangeTime", reader) 
    }
    if (firstMile == null) {
        throw Util.missingProperty("firstMile", "firstMile", reader)
    }
    if (lastMile == null) {
        throw Util.missingProperty("lastMile", "lastMile", reader)
    }
    // After the null checks, smart casts let the five required locals pass as non-null arguments.
    return ApiPlannerOptions(
        from = from,
        to = to,
        via = via,
        modalitiesToExclude = modalitiesToExclude,
        planWithAccessibility = planWithAccessibility,
        limitWalking = limitWalking,
        extraInterchangeTime = extraInterchangeTime,
        firstMile = firstMile,
        lastMile = lastMile,
        travelType = travelType,
        dateTime = dateTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPlannerOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are written in a fixed order, optional ones included; how a null optional
    // appears in the output depends on the nested adapter and the writer's null settings.
    writer.beginObject()
    writer.name("from")
    apiPlannerLocationAdapter.toJson(writer, value_.from)
    writer.name("to")
    apiPlannerLocationAdapter.toJson(writer, value_.to)
    writer.name("via")
    nullableApiPlannerLocationAdapter.toJson(writer, value_.via)
    writer.name("modalitiesToExclude")
    nullableListOfApiModalitiesAdapter.toJson(writer, value_.modalitiesToExclude)
    writer.name("planWithAccessibility")
    nullableBooleanAdapter.toJson(writer, value_.planWithAccessibility)
    writer.name("limitWalking")
    nullableBooleanAdapter.toJson(writer, value_.limitWalking)
    writer.name("extraInterchangeTime")
    intAdapter.toJson(writer, value_.extraInterchangeTime)
    writer.name("firstMile")
    journeyMileAdapter.toJson(writer, value_.firstMile)
    writer.name("lastMile")
    journeyMileAdapter.toJson(writer, value_.lastMile)
    writer.name("travelType")
    nullableTargetDateTimeTypeAdapter.toJson(writer, value_.travelType)
    writer.name("dateTime")
    nullableInstantAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }
}
