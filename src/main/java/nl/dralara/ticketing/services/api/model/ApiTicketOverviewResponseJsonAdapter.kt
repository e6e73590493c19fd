/*
 * Reads and writes ApiTicketOverviewResponse as a JSON object whose only key is groups, which
 * holds an array of ApiTicketGroup. The list adapter is requested from Moshi with a parameterized
 * List type, so each element goes through Moshi's adapter for ApiTicketGroup.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiTicketOverviewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTicketOverviewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("groups")

  private val listOfApiTicketGroupAdapter: JsonAdapter<List<ApiTicketGroup>> =
      moshi.adapter<List<ApiTicketGroup>>(Types.newParameterizedType(List::class.java,
      ApiTicketGroup::class.java), emptySet(), "groups")

  /**
   * Capacity 47 matches the text length: 21 for the prefix, 25 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiTicketOverviewResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiTicketOverviewResponse {
    var groups: List<ApiTicketGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null groups value throws JsonDataException here; an empty array is accepted and yields
        // an empty list.
        0 -> groups = listOfApiTicketGroupAdapter.fromJson(reader) ?: throw
            MoshiUtil.unexpectedNull("groups", "groups", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without groups, such as {}, fails here through missingProperty.
    return ApiTicketOverviewResponse(
        groups = groups ?: throw MoshiUtil.missingProperty("groups", "groups", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ApiTicketOverviewResponse?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groups")
    listOfApiTicketGroupAdapter.toJson(writer, `value`.groups)
    writer.endObject()
  }
}
