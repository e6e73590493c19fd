/*
 * Converts home routes to and from JSON by forwarding both directions to one polymorphic Moshi
 * adapter, built once when this adapter is constructed. That adapter reads the "type" label to
 * choose the subtype: "Route" gives ApiHomeRoute and "Advertisement" gives
 * ApiHomeRouteAdvertisement. Any other label decodes to the ApiHomeUnknownRoute default instead of
 * failing.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiAbstractHomeRouteJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAbstractHomeRoute>() {
    private val runtimeAdapter = PolymorphicJsonAdapterFactory.of(
        ApiAbstractHomeRoute::class.java,
        "type"
    )
        .withSubtype(ApiHomeRoute::class.java, "Route")
        .withSubtype(ApiHomeRouteAdvertisement::class.java, "Advertisement")
        .withDefaultValue(ApiHomeUnknownRoute)
        .create(ApiAbstractHomeRoute::class.java, emptySet(), moshi) as JsonAdapter<ApiAbstractHomeRoute>

    override fun toJson(writer: JsonWriter, home: ApiAbstractHomeRoute?) {
        runtimeAdapter.toJson(writer, home)
    }

    override fun fromJson(reader: JsonReader): ApiAbstractHomeRoute? {
        return runtimeAdapter.fromJson(reader)
    }
}
