/*
 * Converts JSON objects to ApiRentalFacilityDetails and back with Moshi's streaming reader and
 * writer. At construction it asks the given Moshi instance for one delegate adapter per distinct
 * property type and reuses it for every property of that type. fromJson matches each key by its
 * position in a fixed options table and keeps values in local nullable variables. It builds the
 * data class only after the object has closed, so a required property that is absent or null
 * raises an exception naming that property. toJson writes all thirteen properties in the same key
 * order, passing null nullable strings through to the writer.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiRentalFacilityDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRentalFacilityDetails>() {
    /**
     * selectName returns a name's position in this table, so the order here must match the
     * numbered branches in fromJson. For example, "staffed" is index 5 and "openedNow" is index
     * 12.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "externalId",
            "name",
            "type",
            "region",
            "staffed",
            "provider",
            "address",
            "openingHours",
            "assets",
            "extraInfo",
            "openingSummary",
            "openedNow",
        )

    /**
     * Reused for every nullable string property: id, externalId, name and region.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val apiRentalFacilityTypeAdapter: JsonAdapter<ApiRentalFacilityType> =
        moshi.adapter(
            ApiRentalFacilityType::class.java,
            emptySet(),
            "type",
        )

    /**
     * Shared by the staffed and openedNow properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "staffed",
        )

    private val apiRentalProviderAdapter: JsonAdapter<ApiRentalProvider> =
        moshi.adapter(
            ApiRentalProvider::class.java,
            emptySet(),
            "provider",
        )

    private val apiRentalFacilityAddressAdapter: JsonAdapter<ApiRentalFacilityAddress> =
        moshi.adapter(
            ApiRentalFacilityAddress::class.java,
            emptySet(),
            "address",
        )

    /**
     * A bare Class object loses the list's element type, so the element type is built here as a
     * parameterized List type for Moshi to resolve.
     */
    private val listOfApiRentalFacilityOpeningHoursAdapter:
        JsonAdapter<List<@JvmSuppressWildcards ApiRentalFacilityOpeningHours>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiRentalFacilityOpeningHours::class.java,
            ),
            emptySet(),
            "openingHours",
        )

    private val listOfApiRentalAssetTypeAdapter:
        JsonAdapter<List<@JvmSuppressWildcards ApiRentalAssetType>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiRentalAssetType::class.java,
            ),
            emptySet(),
            "assets",
        )

    private val listOfApiRentalExtraInfoAdapter:
        JsonAdapter<List<@JvmSuppressWildcards ApiRentalExtraInfo>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiRentalExtraInfo::class.java,
            ),
            emptySet(),
            "extraInfo",
        )

    /**
     * A non-nullable string adapter, used only for openingSummary. Unlike nullableStringAdapter, a
     * null result from it makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "openingSummary",
        )

    /**
     * The capacity 46 is exactly the result's length: "GeneratedJsonAdapter(" is 21 characters,
     * "ApiRentalFacilityDetails" is 24, and ")" is 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiRentalFacilityDetails").append(')')
    }

    /**
     * Expects the reader to be at the start of a JSON object and consumes it through its closing
     * brace.
     */
    override fun fromJson(reader: JsonReader): ApiRentalFacilityDetails {
        // Every local starts null, so after the loop a null required variable means its key never
        // appeared. For the nullable strings, an absent key and an explicit JSON null both end up
        // as null.
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: ApiRentalFacilityType? = null
        var region: String? = null
        var staffed: Boolean? = null
        var provider: ApiRentalProvider? = null
        var address: ApiRentalFacilityAddress? = null
        var openingHours: List<ApiRentalFacilityOpeningHours>? = null
        var assets: List<ApiRentalAssetType>? = null
        var extraInfo: List<ApiRentalExtraInfo>? = null
        var openingSummary: String? = null
        var openedNow: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // An explicit JSON null is accepted here, unlike in the required branches below.
                0 -> id = nullableStringAdapter.fromJson(reader)

                1 -> externalId = nullableStringAdapter.fromJson(reader)

                2 -> name = nullableStringAdapter.fromJson(reader)

                // A required property given as JSON null fails at once through unexpectedNull,
                // which is reported apart from the missingProperty case after the loop.
                3 -> type = apiRentalFacilityTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                4 -> region = nullableStringAdapter.fromJson(reader)

                5 -> staffed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("staffed", "staffed", reader)

                6 -> provider = apiRentalProviderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider", "provider", reader)

                7 -> address = apiRentalFacilityAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)

                8 -> openingHours = listOfApiRentalFacilityOpeningHoursAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openingHours", "openingHours", reader)

                9 -> assets = listOfApiRentalAssetTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("assets", "assets", reader)

                10 -> extraInfo = listOfApiRentalExtraInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("extraInfo", "extraInfo", reader)

                11 -> openingSummary = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openingSummary", "openingSummary", reader)

                12 -> openedNow = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openedNow", "openedNow", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the next hasNext and selectName start at the next key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so any missingProperty error below is raised
        // after the whole object has been read.
        reader.endObject()
        // A required property that never appeared throws here. For example, an object with every
        // key except "assets" reaches this call with assets still null and fails naming "assets",
        // while the optional strings simply stay null.
        return ApiRentalFacilityDetails(
            id = id,
            externalId = externalId,
            name = name,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            region = region,
            staffed = staffed ?: throw Util.missingProperty("staffed", "staffed", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            address = address
                ?: throw Util.missingProperty("address", "address", reader),
            openingHours = openingHours ?: throw Util.missingProperty(
                "openingHours",
                "openingHours",
                reader,
            ),
            assets = assets ?: throw Util.missingProperty("assets", "assets", reader),
            extraInfo = extraInfo ?: throw Util.missingProperty(
                "extraInfo",
                "extraInfo",
                reader,
            ),
            openingSummary = openingSummary ?: throw Util.missingProperty(
                "openingSummary",
                "openingSummary",
                reader,
            ),
            openedNow = openedNow ?: throw Util.missingProperty(
                "openedNow",
                "openedNow",
                reader,
            ),
        )
    }

    /**
     * A null value is refused outright. Callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiRentalFacilityDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, one name followed by one value
        // each.
        writer.beginObject()
        writer.name("id")
        // A null id goes to the writer as a null value. With serializeNulls off, Moshi's
        // JsonWriter drops both that name and the null.
        nullableStringAdapter.toJson(writer, value?.id)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value?.externalId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value?.name)
        writer.name("type")
        apiRentalFacilityTypeAdapter.toJson(writer, value?.type)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value?.region)
        writer.name("staffed")
        booleanAdapter.toJson(writer, value?.staffed)
        writer.name("provider")
        apiRentalProviderAdapter.toJson(writer, value?.provider)
        writer.name("address")
        apiRentalFacilityAddressAdapter.toJson(writer, value?.address)
        writer.name("openingHours")
        listOfApiRentalFacilityOpeningHoursAdapter.toJson(writer, value?.openingHours)
        writer.name("assets")
        listOfApiRentalAssetTypeAdapter.toJson(writer, value?.assets)
        writer.name("extraInfo")
        listOfApiRentalExtraInfoAdapter.toJson(writer, value?.extraInfo)
        writer.name("openingSummary")
        stringAdapter.toJson(writer, value?.openingSummary)
        writer.name("openedNow")
        booleanAdapter.toJson(writer, value?.openedNow)
        // The writer is left just after this object, ready for whatever the caller writes next.
        writer.endObject()
    }
}
