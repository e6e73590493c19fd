/*
 * Converts ApiRentalFacilityAddress to and from a JSON object with Moshi. fromJson walks the
 * object's keys, maps each one to an index through a fixed option list, and passes the value to a
 * nullable String or LatLng adapter. Both adapters are obtained once from the Moshi instance given
 * at construction. toJson writes all five keys in a fixed order and passes every field, null or
 * not, to its adapter. The indices handled in fromJson must stay aligned with the order of names
 * in options.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRentalFacilityAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRentalFacilityAddress>() {

    /**
     * Each name's position here is the index that selectName returns, so reordering this list
     * silently reassigns fields in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "streetName",
            "number",
            "zipCode",
            "city",
            "latLong",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "streetName",
        )
    private val nullableLatLngAdapter: JsonAdapter<LatLng?> =
        moshi.adapter(
            LatLng::class.java,
            emptySet(),
            "latLong",
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("ApiRentalFacilityAddress")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApiRentalFacilityAddress {
        // Keys that never appear leave these at null, so an empty object yields an address with
        // every field null.
        var streetName: String? = null
        var number: String? = null
        var zipCode: String? = null
        var city: String? = null
        var latLong: LatLng? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> streetName = nullableStringAdapter.fromJson(reader)
                1 -> number = nullableStringAdapter.fromJson(reader)
                2 -> zipCode = nullableStringAdapter.fromJson(reader)
                3 -> city = nullableStringAdapter.fromJson(reader)
                4 -> latLong = nullableLatLngAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRentalFacilityAddress(streetName, number, zipCode, city, latLong)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiRentalFacilityAddress?,
    ) {
        // A null address is rejected with an exception instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value.streetName)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("latLong")
        nullableLatLngAdapter.toJson(writer, value.latLong)
        writer.endObject()
    }
}
