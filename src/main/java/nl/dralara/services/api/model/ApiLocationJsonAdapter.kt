/*
 * Reads and writes ApiLocation values by the string in each JSON object's "type" key, handing both
 * directions to one Moshi polymorphic adapter built when this adapter is constructed.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLocation>() {
    /**
     * Four labels map to subtypes, and an object whose label matches none of them decodes to
     * ApiUnknownLocation instead of failing.
     */
    private val runtimeAdapter: JsonAdapter<ApiLocation> = PolymorphicJsonAdapterFactory.of(ApiLocation::class.java, "type")
        .withSubtype(ApiNormalLocation::class.java, "Normal")
        .withSubtype(ApiCurrentLocation::class.java, "Current")
        .withSubtype(ApiContactLocation::class.java, "Contacts")
        .withSubtype(ContactLocationAddress::class.java, "ContactsAdress")
        .withDefaultValue(ApiUnknownLocation)
        .create(ApiLocation::class.java, emptySet(), moshi) as JsonAdapter<ApiLocation>

    override fun fromJson(reader: JsonReader): ApiLocation? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, location: ApiLocation?) {
        runtimeAdapter.toJson(writer, location)
    }
}
