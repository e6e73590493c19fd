/*
 * Converts ApiJourneyPreview to and from a JSON object of eight keys, passing each value to one of
 * six adapters fetched once from the given Moshi instance. fromJson scans keys in any order into
 * nullable locals, then builds the preview only after endObject, so absence of required fields is
 * detected at the end, not mid-stream. toJson writes every key in a fixed order, including the
 * nullable platform and message.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiJourneyPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiJourneyPreview>() {
  /**
   * selectName returns the index into this list, so cases 0 to 7 in fromJson rely on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "platform",
      "departure", "arrival", "duration", "numberOfChanges", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val apiJourneyStatusAdapter: JsonAdapter<ApiJourneyStatus> =
      moshi.adapter(ApiJourneyStatus::class.java, emptySet(), "status")

  private val nullableApiPlatformAdapter: JsonAdapter<ApiPlatform?> =
      moshi.adapter(ApiPlatform::class.java, emptySet(), "platform")

  /**
   * A single adapter serves both departure and arrival, because both fields share the same type.
   */
  private val apiPlannedActualDateTimeAdapter: JsonAdapter<ApiPlannedActualDateTime> =
      moshi.adapter(ApiPlannedActualDateTime::class.java, emptySet(), "departure")

  /**
   * Also reused for numberOfChanges; the Int? locals let a missing number be told apart from zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "duration")

  private val nullableApiMessageAdapter: JsonAdapter<ApiMessage?> =
      moshi.adapter(ApiMessage::class.java, emptySet(), "message")

  /**
   * Capacity 39 fits the result exactly: 21 characters of prefix, 17 of the type name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiJourneyPreview").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiJourneyPreview {
    var id: String? = null
    var status: ApiJourneyStatus? = null
    var platform: ApiPlatform? = null
    var departure: ApiPlannedActualDateTime? = null
    var arrival: ApiPlannedActualDateTime? = null
    var duration: Int? = null
    var numberOfChanges: Int? = null
    var message: ApiMessage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their full value, so extra server fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // Two failures are distinct: an explicit null throws here at once, while a key that never
        // appears throws missingProperty after the loop. A repeated key keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
        1 -> status = apiJourneyStatusAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("status",
            "status", reader)
        // Platform accepts null or absence; either way it stays null.
        2 -> platform = nullableApiPlatformAdapter.fromJson(reader)
        3 -> departure = apiPlannedActualDateTimeAdapter.fromJson(reader) ?: throw
            MoshiUtil.unexpectedNull("departure", "departure", reader)
        4 -> arrival = apiPlannedActualDateTimeAdapter.fromJson(reader) ?: throw
            MoshiUtil.unexpectedNull("arrival", "arrival", reader)
        5 -> duration = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("duration", "duration",
            reader)
        6 -> numberOfChanges = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("numberOfChanges",
            "numberOfChanges", reader)
        7 -> message = nullableApiMessageAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Each required local still null here means its key never came, and the first such field in
    // argument order is reported.
    return ApiJourneyPreview(
        id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
        status = status ?: throw MoshiUtil.missingProperty("status", "status", reader),
        platform = platform,
        departure = departure ?: throw MoshiUtil.missingProperty("departure", "departure", reader),
        arrival = arrival ?: throw MoshiUtil.missingProperty("arrival", "arrival", reader),
        duration = duration ?: throw MoshiUtil.missingProperty("duration", "duration", reader),
        numberOfChanges = numberOfChanges ?: throw MoshiUtil.missingProperty("numberOfChanges",
            "numberOfChanges", reader),
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, preview: ApiJourneyPreview?) {
    // A null preview is rejected; callers wanting null output must wrap this adapter with
    // nullSafe.
    if (preview == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, preview.id)
    writer.name("status")
    apiJourneyStatusAdapter.toJson(writer, preview.status)
    writer.name("platform")
    // Nullable values are passed on as null, and whether the key is kept then depends on the
    // writer's settings.
    nullableApiPlatformAdapter.toJson(writer, preview.platform)
    writer.name("departure")
    apiPlannedActualDateTimeAdapter.toJson(writer, preview.departure)
    writer.name("arrival")
    apiPlannedActualDateTimeAdapter.toJson(writer, preview.arrival)
    writer.name("duration")
    intAdapter.toJson(writer, preview.duration)
    writer.name("numberOfChanges")
    intAdapter.toJson(writer, preview.numberOfChanges)
    writer.name("message")
    nullableApiMessageAdapter.toJson(writer, preview.message)
    writer.endObject()
  }
}
