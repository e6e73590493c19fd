/*
 * Converts ApiTicket to and from a JSON object using Moshi, delegating each field to a per-type
 * adapter fetched once from the Moshi instance when the adapter is built. fromJson reads keys in
 * any order into local nullable variables, then builds the ApiTicket, rejecting a null or missing
 * value for the eight required fields. validity and conditionsUrl may be null or absent. toJson
 * writes the ten keys in a fixed order and rejects a null ticket.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.Instant

@Suppress("unused")
class ApiTicketJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTicket>() {
    /**
     * selectName in fromJson returns an index into this list, so the order here must match the
     * numbered when branches; a new key needs both an entry here and a branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "type",
        "status",
        "virgin",
        "valid",
        "expired",
        "validFrom",
        "validTo",
        "validity",
        "conditionsUrl"
    )

    /**
     * Shared by the two required string fields, name and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val apiTicketStatusAdapter: JsonAdapter<ApiTicketStatus> =
        moshi.adapter(ApiTicketStatus::class.java, emptySet(), "status")

    /**
     * One adapter serves the three image fields virgin, valid and expired.
     */
    private val apiTicketImageAdapter: JsonAdapter<ApiTicketImage> =
        moshi.adapter(ApiTicketImage::class.java, emptySet(), "virgin")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "validFrom")

    /**
     * Built from a parameterized List type so that the element type ApiTicketValidity is kept;
     * unlike the required fields, a null result is accepted as it is.
     */
    private val nullableListOfApiTicketValidityAdapter: JsonAdapter<List<ApiTicketValidity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiTicketValidity::class.java),
            emptySet(), "validity")

    /**
     * Same String type as stringAdapter, but typed as nullable because conditionsUrl may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "conditionsUrl")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiTicket").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiTicket {
        // Every field starts as null so that the check after the loop can tell a key that never
        // appeared from one that was read.
        var name: String? = null
        var type: String? = null
        var status: ApiTicketStatus? = null
        var virgin: ApiTicketImage? = null
        var valid: ApiTicketImage? = null
        var expired: ApiTicketImage? = null
        var validFrom: Instant? = null
        var validTo: Instant? = null
        var validity: List<ApiTicketValidity>? = null
        var conditionsUrl: String? = null

        reader.beginObject()
        // Keys may come in any order; a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null on a required key fails straight away with unexpectedNull, before
                // the rest of the object is read.
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                2 -> status = apiTicketStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                3 -> virgin = apiTicketImageAdapter.fromJson(reader) ?: throw unexpectedNull("virgin", "virgin", reader)
                4 -> valid = apiTicketImageAdapter.fromJson(reader) ?: throw unexpectedNull("valid", "valid", reader)
                5 -> expired = apiTicketImageAdapter.fromJson(reader) ?: throw unexpectedNull("expired", "expired", reader)
                6 -> validFrom = instantAdapter.fromJson(reader) ?: throw unexpectedNull("validFrom", "validFrom", reader)
                7 -> validTo = instantAdapter.fromJson(reader) ?: throw unexpectedNull("validTo", "validTo", reader)
                // validity and conditionsUrl accept JSON null and stay null if their key never
                // appears.
                8 -> validity = nullableListOfApiTicketValidityAdapter.fromJson(reader)
                9 -> conditionsUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any key not in options is skipped together with its value, so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields still null here were never present, so they throw missingProperty; for
        // example, an object without "validTo" gets through the loop and fails at that argument.
        return ApiTicket(
            name = name ?: throw missingProperty("name", "name", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            virgin = virgin ?: throw missingProperty("virgin", "virgin", reader),
            valid = valid ?: throw missingProperty("valid", "valid", reader),
            expired = expired ?: throw missingProperty("expired", "expired", reader),
            validFrom = validFrom ?: throw missingProperty("validFrom", "validFrom", reader),
            validTo = validTo ?: throw missingProperty("validTo", "validTo", reader),
            validity = validity,
            conditionsUrl = conditionsUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTicket?) {
        // The adapter itself does not write null tickets; callers that need that must use the
        // nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("status")
        apiTicketStatusAdapter.toJson(writer, value.status)
        writer.name("virgin")
        apiTicketImageAdapter.toJson(writer, value.virgin)
        writer.name("valid")
        apiTicketImageAdapter.toJson(writer, value.valid)
        writer.name("expired")
        apiTicketImageAdapter.toJson(writer, value.expired)
        writer.name("validFrom")
        instantAdapter.toJson(writer, value.validFrom)
        writer.name("validTo")
        instantAdapter.toJson(writer, value.validTo)
        writer.name("validity")
        nullableListOfApiTicketValidityAdapter.toJson(writer, value.validity)
        writer.name("conditionsUrl")
        nullableStringAdapter.toJson(writer, value.conditionsUrl)
        writer.endObject()
    }
}
