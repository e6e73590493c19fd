/*
 * Reads and writes an advertisement departure item as a JSON object with one key,
 * "advertisementParameters", whose value is handled by the parameters adapter. Reading walks the
 * object's keys, keeps the matching value and skips all other keys. It builds the item only after
 * the object closes.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiAdvertisementDepartureItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAdvertisementDepartureItem>() {
    /**
     * Index 0 of these options is "advertisementParameters"; selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advertisementParameters")
    private val apiAdvertisementParametersAdapter: JsonAdapter<ApiAdvertisementParameters> =
        moshi.adapter(ApiAdvertisementParameters::class.java, emptySet(), "advertisementParameters")

    override fun toString(): String = "GeneratedJsonAdapter(ApiAdvertisementDepartureItem)"

    override fun fromJson(reader: JsonReader): ApiAdvertisementDepartureItem? {
        // Stays null until the key is read, so a missing key can be detected after the loop.
        var advertisementParametersValue: ApiAdvertisementParameters? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here rather than being stored; a repeated key keeps
                // the last value read.
                0 -> advertisementParametersValue = apiAdvertisementParametersAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "advertisementParameters",
                    "advertisementParameters",
                    reader
                )
                -1 -> {
                    // Unknown keys and their values are consumed, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws instead of building an item.
        return ApiAdvertisementDepartureItem(
            advertisementParameters = advertisementParametersValue
                ?: throw missingProperty("advertisementParameters", "advertisementParameters", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAdvertisementDepartureItem?) {
        // A null item cannot be written; callers must wrap the adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advertisementParameters")
        apiAdvertisementParametersAdapter.toJson(writer, value.advertisementParameters)
        writer.endObject()
    }
}
