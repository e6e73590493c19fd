/*
 * Converts ApiLocationNearby to and from a JSON object whose only recognised key is "locations",
 * and the list adapter handles that value element by element. Decoding treats the list as required
 * and throws rather than return a partial object.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiLocationNearbyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLocationNearby>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locations")
    /**
     * Resolved once at construction and named "locations" for Moshi's error messages.
     */
    private val listOfApiNearbyLocationAdapter: JsonAdapter<List<ApiNearbyLocation>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiNearbyLocation::class.java), emptySet(), "locations")

    override fun toString() : String = "GeneratedJsonAdapter(${"ApiLocationNearby"})"

    override fun fromJson(reader: JsonReader) : ApiLocationNearby {
        var locations: List<ApiNearbyLocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, and if the key appears twice, the last value wins.
                0 -> locations = listOfApiNearbyLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations", "locations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves locations null, which fails as a missing property, so {} throws
        // while {"locations":[]} yields an empty list.
        return ApiLocationNearby(
            locations = locations ?: throw Util.missingProperty("locations", "locations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, nearby: ApiLocationNearby?) {
        nearby ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("locations")
        listOfApiNearbyLocationAdapter.toJson(writer, nearby.locations)
        writer.endObject()
    }
}
