/*
 * Converts a whole directions response between JSON and ApiDirectionsResponse with the keys
 * bounds, legs and markers. Both list values are read through list adapters built from
 * parameterized types. Those list adapters read each array element with the adapter Moshi supplies
 * for the element type, so every leg and marker passes through its own element adapter. fromJson
 * accepts the keys in any order and ignores extra keys. toJson always writes bounds, legs and
 * markers in that order.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiDirectionsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiDirectionsResponse>() {

    /**
     * selectName yields 0 for bounds, 1 for legs and 2 for markers, matching the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("bounds", "legs", "markers")

    private val latLngBoundsAdapter: JsonAdapter<LatLngBounds> =
        moshi.adapter(LatLngBounds::class.java, emptySet(), "bounds")

    /**
     * Types.newParameterizedType builds the List<ApiDirectionsLeg> type at runtime, because
     * List::class.java alone carries no element type.
     */
    private val listOfApiDirectionsLegAdapter: JsonAdapter<List<ApiDirectionsLeg>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiDirectionsLeg::class.java),
            emptySet(),
            "legs"
        )

    private val listOfApiDirectionsMarkerAdapter: JsonAdapter<List<ApiDirectionsMarker>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiDirectionsMarker::class.java),
            emptySet(),
            "markers"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiDirectionsResponse)"
    }

    override fun fromJson(reader: JsonReader): ApiDirectionsResponse {
        var _bounds: LatLngBounds? = null
        var _legs: List<ApiDirectionsLeg>? = null
        var _markers: List<ApiDirectionsMarker>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: ignore its name and value
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                        _bounds =
                                latLngBoundsAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "bounds",
                                                "bounds",
                                                reader
                                        )

                // An empty array gives an empty list and is accepted. Only null or a missing key
                // is an error.
                1 ->
                        _legs =
                                listOfApiDirectionsLegAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "legs",
                                                "legs",
                                                reader
                                        )

                // A failure inside any marker element propagates out of this call, so one bad
                // marker rejects the whole response.
                2 ->
                        _markers =
                                listOfApiDirectionsMarkerAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "markers",
                                                "markers",
                                                reader
                                        )
            }
        }
        reader.endObject()
        
        // The checks run in the order bounds, legs, markers, so a body with only markers reports
        // bounds missing first.
        return ApiDirectionsResponse(
                bounds = _bounds ?: throw MoshiUtil.missingProperty("bounds", "bounds", reader),
                legs = _legs ?: throw MoshiUtil.missingProperty("legs", "legs", reader),
                markers = _markers ?: throw MoshiUtil.missingProperty("markers", "markers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDirectionsResponse?) {
        // Null is not written as JSON null, so callers that need it must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("bounds")
        latLngBoundsAdapter.toJson(writer, value.bounds)

        writer.name("legs")
        listOfApiDirectionsLegAdapter.toJson(writer, value.legs)

        writer.name("markers")
        listOfApiDirectionsMarkerAdapter.toJson(writer, value.markers)

        writer.endObject()
    }
}
