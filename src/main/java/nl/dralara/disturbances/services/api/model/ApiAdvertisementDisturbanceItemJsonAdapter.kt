/*
 * Reads and writes ApiAdvertisementDisturbanceItem as a JSON object with the fields id and
 * advertisementParameters. fromJson collects each field into a nullable local as names arrive, in
 * any order, and skips unknown names. It then builds the item, throwing if a field was null or
 * absent. toJson writes both fields in a fixed order.
 */
package nl.dralara.disturbances.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import nl.dralara.services.api.model.ApiAdvertisementParameters

class ApiAdvertisementDisturbanceItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAdvertisementDisturbanceItem>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is id and 1 is
     * advertisementParameters, while selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "advertisementParameters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val apiAdvertisementParametersAdapter: JsonAdapter<ApiAdvertisementParameters> =
        moshi.adapter(
            ApiAdvertisementParameters::class.java, emptySet(), "advertisementParameters"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiAdvertisementDisturbanceItem)"
    }

    override fun fromJson(reader: JsonReader): ApiAdvertisementDisturbanceItem {
        var id: String? = null
        var advertisementParameters: ApiAdvertisementParameters? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, and a field that never appears is caught
                // after the loop; a repeated name keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("id", "id", reader)
                1 -> advertisementParameters = apiAdvertisementParametersAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "advertisementParameters", "advertisementParameters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAdvertisementDisturbanceItem(
            id = id ?: throw missingProperty("id", "id", reader),
            advertisementParameters = advertisementParameters ?: throw missingProperty(
                "advertisementParameters", "advertisementParameters", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, so nullable values need the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ApiAdvertisementDisturbanceItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("advertisementParameters")
        apiAdvertisementParametersAdapter.toJson(writer, value_.advertisementParameters)
        writer.endObject()
    }
}
