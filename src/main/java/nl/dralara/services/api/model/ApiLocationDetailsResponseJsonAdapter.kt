/*
 * Reads and writes the location-details response as a JSON object with "title", "departures" and
 * "nearby" keys. Nested objects are handled by delegate adapters fetched from Moshi once, at
 * construction. As a result, departures are parsed by the adapter Moshi resolves for
 * ApiLocationDepartures, which in turn parses each segment. All three fields are required: a JSON
 * null fails immediately, and an absent key fails after the object closes, checked in the order
 * title, departures, nearby. Unknown keys are skipped.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiLocationDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLocationDetailsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "departures",
        "nearby"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val apiLocationDeparturesAdapter: JsonAdapter<ApiLocationDepartures> =
        moshi.adapter(ApiLocationDepartures::class.java, emptySet(), "departures")
    private val apiLocationNearbyAdapter: JsonAdapter<ApiLocationNearby> =
        moshi.adapter(ApiLocationNearby::class.java, emptySet(), "nearby")

    /**
     * 48 equals the length of "GeneratedJsonAdapter(ApiLocationDetailsResponse)", that is 21 + 26
     * + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("ApiLocationDetailsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLocationDetailsResponse {
        var title: String? = null
        var departures: ApiLocationDepartures? = null
        var nearby: ApiLocationNearby? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull("title", "title", reader)
                1 -> departures = apiLocationDeparturesAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull("departures", "departures", reader)
                2 -> nearby = apiLocationNearbyAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull("nearby", "nearby", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"X","departures":{"segments":[]}} passes the loop but throws
        // missingProperty for nearby here, after the whole object has been read.
        return ApiLocationDetailsResponse(
            title = title ?: throw MoshiUtil.missingProperty("title", "title", reader),
            departures = departures ?: throw MoshiUtil.missingProperty("departures", "departures", reader),
            nearby = nearby ?: throw MoshiUtil.missingProperty("nearby", "nearby", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ApiLocationDetailsResponse?) {
        // A null response is rejected outright instead of being written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("departures")
        apiLocationDeparturesAdapter.toJson(writer, response.departures)
        writer.name("nearby")
        apiLocationNearbyAdapter.toJson(writer, response.nearby)
        writer.endObject()
    }
}
