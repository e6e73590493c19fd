/*
 * Converts ApiRentalExtraInfo to and from a JSON object whose keys description and type are both
 * required. fromJson walks the keys, hands the values to a String adapter and an enum adapter
 * obtained from Moshi, and builds the object after endObject. toJson writes both keys in the same
 * order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiRentalExtraInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalExtraInfo>() {
    /**
     * Index 0 is description and index 1 is type; these match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val apiRentalExtraInfoTypeAdapter: JsonAdapter<ApiRentalExtraInfoType> =
        moshi.adapter(
            ApiRentalExtraInfoType::class.java,
            emptySet(),
            "type",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiRentalExtraInfo)"

    /**
     * Unknown keys are skipped. An explicit null for either key throws unexpectedNull, and a key
     * never seen throws missingProperty once the object is closed. For example,
     * {"description":"x"} fails on type.
     */
    override fun fromJson(reader: JsonReader): ApiRentalExtraInfo {
        reader.beginObject()
        var description: String? = null
        var type: ApiRentalExtraInfoType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                }
                1 -> {
                    // Decoding the type value, including what happens with an unrecognised string,
                    // is left to the enum adapter Moshi supplied.
                    type = apiRentalExtraInfoTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        return ApiRentalExtraInfo(
            description = description ?: throw missingProperty(
                "description",
                "description",
                reader,
            ),
            type = type ?: throw missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiRentalExtraInfo?,
    ) {
        // Null values are rejected here; wrap this adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        apiRentalExtraInfoTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
