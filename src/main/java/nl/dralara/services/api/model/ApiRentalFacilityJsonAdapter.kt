/*
 * Converts between JSON objects and ApiRentalFacility values with Moshi, handing each property to
 * an adapter for its type that is obtained once in the constructor. fromJson reads keys in any
 * order into nullable locals and builds the object only after the whole JSON object has been
 * consumed. It rejects an explicit null in a required property right away and rejects an absent
 * required property at construction time. toJson writes every property in one fixed order. The key
 * table and the index branches in fromJson must stay in step.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.dralara.moshi.ApiColor
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiRentalFacilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRentalFacility>() {
    /**
     * The position of each name here is the index that selectName returns, so "assetId" is 0 and
     * "paymentMethod" is 16; inserting or reordering a name shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetId",
        "facilityId", "type", "modality", "available", "provider", "imageUrl", "primaryColor",
        "secondaryColor", "latLong", "title", "distance", "stateOfCharge", "openingSummary",
        "openedNow", "upToDate", "paymentMethod")

    /**
     * Shared by the two optional text properties, assetId and imageUrl; the trailing name only
     * labels Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "assetId")

    /**
     * Non-null adapter shared by facilityId, provider, title, openingSummary and paymentMethod; a
     * JSON null for any of them ends in unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "facilityId")

    private val apiRentalFacilityTypeAdapter: JsonAdapter<ApiRentalFacilityType> =
        moshi.adapter(ApiRentalFacilityType::class.java, emptySet(), "type")

    private val apiRentalModalityTypeAdapter: JsonAdapter<ApiRentalModalityType> =
        moshi.adapter(ApiRentalModalityType::class.java, emptySet(), "modality")

    /**
     * Shared by available and distance, both of which must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "available")

    /**
     * One adapter serves both primaryColor and secondaryColor.
     */
    private val apiColorAdapter: JsonAdapter<ApiColor> = moshi.adapter(ApiColor::class.java, emptySet(),
        "primaryColor")

    private val latLngAdapter: JsonAdapter<LatLng> = moshi.adapter(LatLng::class.java, emptySet(),
        "latLong")

    /**
     * Uses the boxed Integer type so that a JSON null can become a Kotlin null for stateOfCharge
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "stateOfCharge")

    /**
     * Shared by the required flags openedNow and upToDate.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "openedNow")

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ApiRentalFacility").append(')')
        }
    }

    /**
     * Every property starts as null so that, after the loop, a required one still null shows its
     * key never appeared; if a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiRentalFacility {
        var assetId: String? = null
        var facilityId: String? = null
        var type: ApiRentalFacilityType? = null
        var modality: ApiRentalModalityType? = null
        var available: Int? = null
        var provider: String? = null
        var imageUrl: String? = null
        var primaryColor: ApiColor? = null
        var secondaryColor: ApiColor? = null
        var latLong: LatLng? = null
        var title: String? = null
        var distance: Int? = null
        var stateOfCharge: Int? = null
        var openingSummary: String? = null
        var openedNow: Boolean? = null
        var upToDate: Boolean? = null
        var paymentMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped with its value, including any nested object or
                    // array, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> assetId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null here fails immediately with unexpectedNull, which is
                // distinct from the missingProperty error raised later when the key is absent.
                1 -> facilityId = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("facilityId",
                        "facilityId", reader)
                2 -> type = apiRentalFacilityTypeAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("type",
                        "type", reader)
                3 -> modality = apiRentalModalityTypeAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("modality",
                        "modality", reader)
                4 -> available = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("available",
                        "available", reader)
                5 -> provider = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("provider",
                        "provider", reader)
                6 -> imageUrl = nullableStringAdapter.fromJson(reader)
                7 -> primaryColor = apiColorAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("primaryColor",
                        "primaryColor", reader)
                8 -> secondaryColor = apiColorAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("secondaryColor",
                        "secondaryColor", reader)
                9 -> latLong = latLngAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("latLong",
                        "latLong", reader)
                10 -> title = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("title",
                        "title", reader)
                11 -> distance = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("distance",
                        "distance", reader)
                // Optional property: it stays null when the value is null or when the key is
                // missing.
                12 -> stateOfCharge = nullableIntAdapter.fromJson(reader)
                13 -> openingSummary = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("openingSummary",
                        "openingSummary", reader)
                14 -> openedNow = booleanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("openedNow",
                        "openedNow", reader)
                15 -> upToDate = booleanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("upToDate",
                        "upToDate", reader)
                16 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("paymentMethod",
                        "paymentMethod", reader)
                else -> {}
            }
        }
        reader.endObject()
        // Required properties that are still null mean their key was never read. For example, an
        // object without "title" leaves title null, and construction throws missingProperty for
        // "title". assetId, imageUrl and stateOfCharge pass through as null.
        return ApiRentalFacility(
            assetId = assetId,
            facilityId = facilityId ?: throw MoshiUtil.missingProperty("facilityId", "facilityId", reader),
            type = type ?: throw MoshiUtil.missingProperty("type", "type", reader),
            modality = modality ?: throw MoshiUtil.missingProperty("modality", "modality", reader),
            available = available ?: throw MoshiUtil.missingProperty("available", "available", reader),
            provider = provider ?: throw MoshiUtil.missingProperty("provider", "provider", reader),
            imageUrl = imageUrl,
            primaryColor = primaryColor ?: throw MoshiUtil.missingProperty("primaryColor", "primaryColor", reader),
            secondaryColor = secondaryColor ?: throw MoshiUtil.missingProperty("secondaryColor", "secondaryColor", reader),
            latLong = latLong ?: throw MoshiUtil.missingProperty("latLong", "latLong", reader),
            title = title ?: throw MoshiUtil.missingProperty("title", "title", reader),
            distance = distance ?: throw MoshiUtil.missingProperty("distance", "distance", reader),
            stateOfCharge = stateOfCharge,
            openingSummary = openingSummary ?: throw MoshiUtil.missingProperty("openingSummary", "openingSummary", reader),
            openedNow = openedNow ?: throw MoshiUtil.missingProperty("openedNow", "openedNow", reader),
            upToDate = upToDate ?: throw MoshiUtil.missingProperty("upToDate", "upToDate", reader),
            paymentMethod = paymentMethod ?: throw MoshiUtil.missingProperty("paymentMethod", "paymentMethod", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null. The method writes the same 17 keys
     * in a fixed order. Null optional properties go through the nullable adapters, and whether
     * their key then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiRentalFacility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assetId")
        nullableStringAdapter.toJson(writer, value_.assetId)
        writer.name("facilityId")
        stringAdapter.toJson(writer, value_.facilityId)
        writer.name("type")
        apiRentalFacilityTypeAdapter.toJson(writer, value_.type)
        writer.name("modality")
        apiRentalModalityTypeAdapter.toJson(writer, value_.modality)
        writer.name("available")
        intAdapter.toJson(writer, value_.available)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("primaryColor")
        apiColorAdapter.toJson(writer, value_.primaryColor)
        writer.name("secondaryColor")
        apiColorAdapter.toJson(writer, value_.secondaryColor)
        writer.name("latLong")
        latLngAdapter.toJson(writer, value_.latLong)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("stateOfCharge")
        nullableIntAdapter.toJson(writer, value_.stateOfCharge)
        writer.name("openingSummary")
        stringAdapter.toJson(writer, value_.openingSummary)
        writer.name("openedNow")
        booleanAdapter.toJson(writer, value_.openedNow)
        writer.name("upToDate")
        booleanAdapter.toJson(writer, value_.upToDate)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }
}
