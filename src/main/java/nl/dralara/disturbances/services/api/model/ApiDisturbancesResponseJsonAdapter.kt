/*
 * Converts ApiDisturbancesResponse to and from JSON with the keys "disturbances", an array decoded
 * by a Moshi list adapter, and "totalDisturbances", an Int. fromJson accepts the keys in any order
 * and skips others. Both keys must be present once the object closes. toJson writes the list
 * first, then the total.
 */
package nl.dralara.disturbances.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiDisturbancesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDisturbancesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "disturbances", "totalDisturbances"
    )

    /**
     * Types.newParameterizedType builds List<ApiDisturbanceItem> at runtime, because a Class
     * object alone cannot carry the element type. Each element is decoded by whatever adapter
     * Moshi resolves for ApiDisturbanceItem.
     */
    private val listOfApiDisturbanceItemAdapter: JsonAdapter<List<ApiDisturbanceItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiDisturbanceItem::class.java),
        emptySet(), "disturbances"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "totalDisturbances"
    )

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ApiDisturbancesResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiDisturbancesResponse {
        var disturbances: List<ApiDisturbanceItem>? = null
        var totalDisturbances: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> disturbances = listOfApiDisturbanceItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "disturbances", "disturbances", reader
                )
                // A JSON null count throws rather than defaulting to zero. A missing count is
                // reported after the loop.
                1 -> totalDisturbances = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalDisturbances", "totalDisturbances", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"disturbances":[],"totalDisturbances":0} yields an empty list with a total of
        // 0. Omitting totalDisturbances throws missingProperty.
        return ApiDisturbancesResponse(
            disturbances = disturbances ?: throw Util.missingProperty("disturbances", "disturbances", reader),
            totalDisturbances = totalDisturbances ?: throw Util.missingProperty("totalDisturbances", "totalDisturbances", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDisturbancesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disturbances")
        listOfApiDisturbanceItemAdapter.toJson(writer, value.disturbances)
        writer.name("totalDisturbances")
        intAdapter.toJson(writer, value.totalDisturbances)
        writer.endObject()
    }
}
