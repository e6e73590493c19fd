/*
 * Reads and writes ApiDisturbanceItem through a Moshi polymorphic adapter built once per instance.
 * That adapter picks the subtype from a "type" field: "Disturbance" maps to ApiDisturbance and
 * "Advertisement" to ApiAdvertisementDisturbanceItem.
 */
package nl.dralara.disturbances.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiDisturbanceItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDisturbanceItem>() {
    private val runtimeAdapter: JsonAdapter<ApiDisturbanceItem>

    init {
        // Picks the subtype by the "type" label, unknown labels become ApiUnknownDisturbance
        runtimeAdapter = PolymorphicJsonAdapterFactory.of(ApiDisturbanceItem::class.java, "type")
                        .withSubtype(ApiDisturbance::class.java, "Disturbance")
                        .withSubtype(ApiAdvertisementDisturbanceItem::class.java, "Advertisement")
                        .withDefaultValue(ApiUnknownDisturbance)
                        .create(ApiDisturbanceItem::class.java, emptySet(), moshi) as JsonAdapter<ApiDisturbanceItem>
    }

    /**
     * The polymorphic adapter finds the "type" label wherever it sits in the object, then hands
     * the whole object to the matching subtype adapter.
     */
    override fun fromJson(reader: JsonReader): ApiDisturbanceItem? {
        return runtimeAdapter.fromJson(reader)
    }

    /**
     * On writing, the polymorphic adapter puts the subtype's label first, then the subtype's own
     * fields.
     */
    override fun toJson(writer: JsonWriter, value: ApiDisturbanceItem?) {
        runtimeAdapter.toJson(writer, value)
    }


}
