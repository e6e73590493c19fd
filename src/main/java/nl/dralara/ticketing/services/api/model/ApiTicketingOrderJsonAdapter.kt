/*
 * Converts ApiTicketingOrder to and from a JSON object with keys id, price, options, passengers
 * and remark. Each field is delegated to an adapter taken from the Moshi instance at construction.
 * fromJson gathers fields into nullable locals, accepts keys in any order and skips unknown ones,
 * then builds the order only if every non-null field was present. toJson always writes all five
 * keys in a fixed order.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiTicketingOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTicketingOrder>() {
    /**
     * selectName returns an index into this list, so the when branches 0 to 4 in fromJson depend
     * on this exact order. Names not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "options",
            "passengers", "remark")

    /**
     * Each delegate adapter is looked up once per adapter instance rather than on every call.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val apiTicketPriceInfoAdapter: JsonAdapter<ApiTicketPriceInfo> =
            moshi.adapter(ApiTicketPriceInfo::class.java, emptySet(), "price")

    private val listOfApiTicketOptionAdapter: JsonAdapter<List<ApiTicketOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiTicketOption::class.java), emptySet(), "options")

    private val listOfApiPersonInfoAdapter: JsonAdapter<List<ApiPersonInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiPersonInfo::class.java), emptySet(), "passengers")

    private val nullableApiTicketOrderRemarkAdapter: JsonAdapter<ApiTicketOrderRemark?> =
            moshi.adapter(ApiTicketOrderRemark::class.java, emptySet(), "remark")

    /**
     * The capacity 39 is exactly the length of the result,
     * "GeneratedJsonAdapter(ApiTicketingOrder)".
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiTicketingOrder").append(')')
    }

    public override fun fromJson(reader: JsonReader): ApiTicketingOrder {
        // Every local stays null until its key is read. If a key appears twice, the later value
        // overwrites the earlier one.
        var id: String? = null
        var price: ApiTicketPriceInfo? = null
        var options: List<ApiTicketOption>? = null
        var passengers: List<ApiPersonInfo>? = null
        var remark: ApiTicketOrderRemark? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field throws at once, instead of waiting
                // for the missing-property check below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> price = apiTicketPriceInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)
                2 -> options = listOfApiTicketOptionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)
                3 -> passengers = listOfApiPersonInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("passengers", "passengers", reader)
                // Both a JSON null and an absent key leave remark null, which the constructor
                // accepts.
                4 -> remark = nullableApiTicketOrderRemarkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field never seen throws here. For example, an object with id, price and
        // options but no passengers fails on passengers.
        return ApiTicketingOrder(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            options = options ?: throw Util.missingProperty("options_", "options", reader),
            passengers = passengers ?: throw Util.missingProperty("passengers", "passengers",
                    reader),
            remark = remark
        )
    }

    /**
     * This adapter rejects a null order itself, so callers with nullable values must wrap it in
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiTicketingOrder?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("price")
        apiTicketPriceInfoAdapter.toJson(writer, value_.price)
        writer.name("options")
        listOfApiTicketOptionAdapter.toJson(writer, value_.options)
        writer.name("passengers")
        listOfApiPersonInfoAdapter.toJson(writer, value_.passengers)
        // The remark key is named even when remark is null, so the output then depends on how the
        // writer handles nulls.
        writer.name("remark")
        nullableApiTicketOrderRemarkAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
