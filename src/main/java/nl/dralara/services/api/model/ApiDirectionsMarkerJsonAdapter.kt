/*
 * Converts a map marker between JSON and ApiDirectionsMarker using the keys icon and coordinate.
 * fromJson gathers both values in any key order, skips unknown keys, and builds the marker only
 * after the object ends. toJson always writes icon first, then coordinate. The coordinate is
 * handled by whatever adapter the supplied Moshi returns for LatLng, fetched once when this
 * adapter is created.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiDirectionsMarkerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDirectionsMarker>() {

    /**
     * selectName maps icon to 0 and coordinate to 1, and these indexes must match the when
     * branches below.
     */
    private val options = JsonReader.Options.of("icon", "coordinate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    private val latLngAdapter: JsonAdapter<LatLng> =
        moshi.adapter(LatLng::class.java, emptySet(), "coordinate")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiDirectionsMarker)"
    }

    override fun fromJson(reader: JsonReader): ApiDirectionsMarker {
        var _icon: String? = null
        var _coordinate: LatLng? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: ignore its name and value
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key holding null throws immediately, and a repeated key keeps its last
                // value.
                0 ->
                        _icon =
                                stringAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "icon",
                                                "icon",
                                                reader
                                        )

                1 ->
                        _coordinate =
                                latLngAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "coordinate",
                                                "coordinate",
                                                reader
                                        )
            }
        }
        reader.endObject()
        
        // For {"icon":"x"} alone, the loop ends with _coordinate still null, and missingProperty
        // throws naming coordinate.
        return ApiDirectionsMarker(
                icon = _icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader),
                coordinate =
                        _coordinate
                                ?: throw MoshiUtil.missingProperty(
                                        "coordinate",
                                        "coordinate",
                                        reader
                                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDirectionsMarker?) {
        // Refuses null instead of emitting JSON null, so nullable uses must wrap this adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.name("coordinate")
        latLngAdapter.toJson(writer, value.coordinate)

        writer.endObject()
    }
}
