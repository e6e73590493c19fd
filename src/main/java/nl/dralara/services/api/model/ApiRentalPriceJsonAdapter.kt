/*
 * Converts ApiRentalPrice to and from a JSON object with four string keys, all nullable and
 * optional, using one nullable String adapter for every key. fromJson matches keys by their index
 * in options and skips unknown ones. Since nothing is required, it returns an object even for {},
 * with all four fields null. toJson writes the keys in constructor order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRentalPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRentalPrice>() {
    /**
     * The position of each name is the number selectName returns, which the when in fromJson maps
     * to a field. For example, paymentMethod is 3.
     */
    private val options = JsonReader.Options.of(
        "label",
        "price",
        "priceSuffix",
        "paymentMethod",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "label")

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("ApiRentalPrice")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApiRentalPrice {
        var label: String? = null
        var price: String? = null
        var priceSuffix: String? = null
        var paymentMethod: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> priceSuffix = nullableStringAdapter.fromJson(reader)
                3 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested objects included, leaving the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiRentalPrice(
            label = label,
            price = price,
            priceSuffix = priceSuffix,
            paymentMethod = paymentMethod,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiRentalPrice?,
    ) {
        // Only a non-null price is written; null fields go to the writer, whose serializeNulls
        // setting decides whether they are emitted.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("priceSuffix")
        nullableStringAdapter.toJson(writer, value_.priceSuffix)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }
}
