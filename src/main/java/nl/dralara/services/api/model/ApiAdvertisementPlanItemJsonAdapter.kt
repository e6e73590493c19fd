/*
 * Reads and writes ApiAdvertisementPlanItem JSON objects, handing the nested parameters object to
 * the adapter Moshi supplies for ApiAdvertisementParameters. Both properties are required and have
 * no defaults, so a plain constructor call finishes fromJson.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@SuppressWarnings("unused")
class ApiAdvertisementPlanItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAdvertisementPlanItem>() {
    /**
     * The order must match the branch indexes 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "advertisementParameters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val apiAdvertisementParametersAdapter: JsonAdapter<ApiAdvertisementParameters> =
        moshi.adapter(ApiAdvertisementParameters::class.java, emptySet(), "advertisementParameters")

    /**
     * The capacity 46 comes from 21 + 24 (the class name) + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiAdvertisementPlanItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAdvertisementPlanItem {
        var id: String? = null
        var advertisementParameters: ApiAdvertisementParameters? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is rejected here. An absent key is caught later, in the constructor
                // call, by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> advertisementParameters = apiAdvertisementParametersAdapter.fromJson(reader)
                    ?: throw unexpectedNull("advertisementParameters", "advertisementParameters",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Unknown keys were skipped above, and if a key repeats, the last value wins.
        reader.endObject()
        return ApiAdvertisementPlanItem(
            id = id ?: throw missingProperty("id", "id", reader),
            advertisementParameters = advertisementParameters ?: throw
                missingProperty("advertisementParameters", "advertisementParameters", reader)
        )
    }

    /**
     * Always writes both names, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: ApiAdvertisementPlanItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("advertisementParameters")
        apiAdvertisementParametersAdapter.toJson(writer, value.advertisementParameters)
        writer.endObject()
    }
}
