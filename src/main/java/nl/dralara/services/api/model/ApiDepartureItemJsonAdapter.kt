/*
 * Decodes and encodes any ApiDepartureItem by reading its departureType label and passing the work
 * to that subtype's own adapter. The dispatching adapter is built once per instance, and fromJson
 * and toJson only forward to it.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiDepartureItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDepartureItem>() {

    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiDepartureItem> = PolymorphicJsonAdapterFactory
        .of(
            ApiDepartureItem::class.java,
            "departureType"
        )
        .withSubtype(
            ApiDeparture::class.java,
            "Departure"
        )
        .withSubtype(
            ApiAdvertisementDepartureItem::class.java,
            "Advertisement"
        )
        .create(ApiDepartureItem::class.java, emptySet(), moshi) as JsonAdapter<ApiDepartureItem>

    override fun fromJson(reader: JsonReader): ApiDepartureItem? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ApiDepartureItem?) {
        return runtimeAdapter.toJson(writer, value)
    }
}
