/*
 * Converts a directions leg between JSON and ApiDirectionsLeg as an object with the keys id,
 * bounds and coordinates. Each value goes through a sub-adapter fetched once from the supplied
 * Moshi when this adapter is built, so that Moshi must be able to supply adapters for String,
 * LatLngBounds and List<LatLng>. fromJson collects the three values into locals, in whatever order
 * the keys arrive, and builds the leg only after the whole object is consumed. toJson writes all
 * three keys in a fixed order.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiDirectionsLegJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDirectionsLeg>() {

    /**
     * selectName returns a position in this list: id is 0, bounds is 1 and coordinates is 2.
     * Reordering the list means renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "bounds", "coordinates")

    /**
     * The last argument only names the property in Moshi's error message if no adapter for the
     * type can be found.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val latLngBoundsAdapter: JsonAdapter<LatLngBounds> =
        moshi.adapter(LatLngBounds::class.java, emptySet(), "bounds")

    private val listOfLatLngAdapter: JsonAdapter<List<LatLng>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LatLng::class.java),
            emptySet(),
            "coordinates"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiDirectionsLeg)"
    }

    override fun fromJson(reader: JsonReader): ApiDirectionsLeg {
        var _id: String? = null
        var _bounds: LatLngBounds? = null
        var _coordinates: List<LatLng>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: ignore its name and value
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a known key throws at once, before the rest of the
                // object is read.
                0 ->
                        _id =
                                stringAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "id",
                                                "id",
                                                reader
                                        )

                1 ->
                        _bounds =
                                latLngBoundsAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "bounds",
                                                "bounds",
                                                reader
                                        )

                2 ->
                        _coordinates =
                                listOfLatLngAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "coordinates",
                                                "coordinates",
                                                reader
                                        )
            }
        }
        reader.endObject()
        
        // The checks run in argument order, so an empty object {} reports id as missing first. All
        // three keys are required even when unknown keys were skipped.
        return ApiDirectionsLeg(
                id = _id ?: throw MoshiUtil.missingProperty("id", "id", reader),
                bounds = _bounds ?: throw MoshiUtil.missingProperty("bounds", "bounds", reader),
                coordinates =
                        _coordinates
                                ?: throw MoshiUtil.missingProperty("coordinates", "coordinates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDirectionsLeg?) {
        // Null is refused rather than written as JSON null. Callers that need to write null must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("bounds")
        latLngBoundsAdapter.toJson(writer, value.bounds)

        writer.name("coordinates")
        listOfLatLngAdapter.toJson(writer, value.coordinates)

        writer.endObject()
    }
}
