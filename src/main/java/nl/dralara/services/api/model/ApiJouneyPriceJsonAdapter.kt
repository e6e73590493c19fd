/*
 * Converts ApiJouneyPrice to and from JSON, where both keys are optional and may be null. fromJson
 * has no required-key checks: an absent key or a JSON null leaves the field null, so {} reads as
 * ApiJouneyPrice(null, null). toJson always passes both keys to the writer, nulls included.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiJouneyPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiJouneyPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("basePrice",
        "priceInformationId")

    /**
     * The boxed Integer type is requested so a JSON null is accepted and yields null rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "basePrice")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "priceInformationId")

    override fun toString(): String {
        // Capacity 36 matches the result: 21-character prefix, 14 for ApiJouneyPrice and 1
        // parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ApiJouneyPrice").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiJouneyPrice {
        var basePrice: Int? = null
        var priceInformationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value.
                0 -> basePrice = nullableIntAdapter.fromJson(reader)
                1 -> priceInformationId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiJouneyPrice(
            basePrice = basePrice,
            priceInformationId = priceInformationId,
        )
    }

    override fun toJson(writer: JsonWriter, price: ApiJouneyPrice?) {
        if (price == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basePrice")
        // Whether a null value appears as null or its key is dropped depends on the writer's
        // serializeNulls setting.
        nullableIntAdapter.toJson(writer, price.basePrice)
        writer.name("priceInformationId")
        nullableStringAdapter.toJson(writer, price.priceInformationId)
        writer.endObject()
    }
}
