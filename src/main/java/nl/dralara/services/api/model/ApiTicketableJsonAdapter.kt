/*
 * Converts between JSON objects and ApiTicketable values with Moshi, handing each field to a
 * String or Boolean adapter obtained from the given Moshi instance. fromJson matches keys by index
 * against a fixed options list and gathers values into local nullable variables. Unknown keys are
 * skipped, and the required fields are checked only after the object ends. toJson writes all four
 * keys in one fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ApiTicketableJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTicketable>() {
    /**
     * The order of these names sets the indices 0 to 3 that fromJson switches on, so reordering
     * them changes which field each key fills.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "description", "isAvailable", "url", "disabledErrorCode"
            )

    /**
     * Shared by description and url, the two fields that accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "disabledErrorCode")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiTicketable").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiTicketable {
        var description: String? = null
        var isAvailable: Boolean? = null
        var url: String? = null
        var disabledErrorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> {
                    isAvailable = booleanAdapter.fromJson(reader)
                    // A JSON null for isAvailable fails at once, unlike description or url.
                    if (isAvailable == null) {
                        throw unexpectedNull("isAvailable", "isAvailable", reader)
                    }
                }
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> {
                    disabledErrorCode = stringAdapter.fromJson(reader)
                    if (disabledErrorCode == null) {
                        throw unexpectedNull("disabledErrorCode", "disabledErrorCode", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are caught here, after the whole object is read; for example
        // {"isAvailable": true} passes this check but then fails on disabledErrorCode.
        if (isAvailable == null) {
            throw missingProperty("isAvailable", "isAvailable", reader)
        }
        if (disabledErrorCode == null) {
            throw missingProperty("disabledErrorCode", "disabledErrorCode", reader)
        }
        return ApiTicketable(
                description = description,
                isAvailable = isAvailable,
                url = url,
                disabledErrorCode = disabledErrorCode
        )
    }

    override fun toJson(writer: JsonWriter, ticketable: ApiTicketable?) {
        // A null value is rejected instead of being written as JSON null.
        if (ticketable == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, the nullable ones included, in the same order as options.
        writer.name("description")
        nullableStringAdapter.toJson(writer, ticketable.description)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, ticketable.isAvailable)
        writer.name("url")
        nullableStringAdapter.toJson(writer, ticketable.url)
        writer.name("disabledErrorCode")
        stringAdapter.toJson(writer, ticketable.disabledErrorCode)
        writer.endObject()
    }
}
