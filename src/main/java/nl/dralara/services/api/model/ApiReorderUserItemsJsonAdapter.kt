/*
 * Converts ApiReorderUserItems to and from a JSON object keyed locations, routes and stops.
 * fromJson reads the object in one pass, sends each key through selectName to a string-list
 * adapter, and builds the result only after endObject; toJson writes the three keys in a fixed
 * order. locations and routes share one adapter and must be present and non-null, while stops may
 * be absent or null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ApiReorderUserItemsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReorderUserItems>() {
    /**
     * selectName returns the index of the matching name, so 0, 1 and 2 must stay in step with the
     * branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locations", "routes", "stops")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "locations")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "stops")

    /**
     * Capacity 41 is the exact output length: 21 + 19 + 1 characters.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiReorderUserItems").append(')') }

    public override fun fromJson(reader: JsonReader): ApiReorderUserItems {
        var locations: List<String>? = null
        var routes: List<String>? = null
        var stops: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    locations = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("locations", "locations", reader)
                }
                1 -> {
                    routes = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("routes", "routes", reader)
                }
                // A missing key and an explicit null both leave stops null; if the key repeats,
                // the last value wins.
                2 -> stops = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys can arrive in any order, so presence is checked only here. An absent key
        // throws missingProperty, which differs from the unexpectedNull thrown for an explicit
        // null.
        return ApiReorderUserItems(
            locations = locations ?: throw missingProperty("locations", "locations", reader),
            routes = routes ?: throw missingProperty("routes", "routes", reader),
            stops = stops,
        )
    }

    public override fun toJson(writer: JsonWriter, items: ApiReorderUserItems?) {
        if (items == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locations")
        listOfStringAdapter.toJson(writer, items.locations)
        writer.name("routes")
        listOfStringAdapter.toJson(writer, items.routes)
        writer.name("stops")
        nullableListOfStringAdapter.toJson(writer, items.stops)
        writer.endObject()
    }
}
