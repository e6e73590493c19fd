/*
 * Converts ApiRentalAsset to and from a JSON object with Moshi. The constructor looks up one
 * delegate adapter per field type from the given Moshi instance. fromJson matches each key against
 * the options table, reads its value into a local, and builds the asset only after the object
 * closes. toJson writes all eight keys in a fixed order. The keys id, modality and status are
 * required; the rest may be absent or null, and unknown keys are skipped.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiRentalAssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRentalAsset>() {
    /**
     * Order matters: selectName returns an index into this list, and the branches in fromJson rely
     * on it, so a new key needs a branch with its matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "modality", "status",
            "model", "batteryCharge", "latLon", "licensePlate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * One instance serves name, model and licensePlate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val apiRentalModalityTypeAdapter: JsonAdapter<ApiRentalModalityType> =
            moshi.adapter(ApiRentalModalityType::class.java, emptySet(), "modality")

    private val apiRentalAssetStatusAdapter: JsonAdapter<ApiRentalAssetStatus> =
            moshi.adapter(ApiRentalAssetStatus::class.java, emptySet(), "status")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null reads as null instead of failing
     * as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "batteryCharge")

    private val nullableLatLngAdapter: JsonAdapter<LatLng?> = moshi.adapter(LatLng::class.java,
            emptySet(), "latLon")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiRentalAsset").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiRentalAsset {
        var id: String? = null
        var name: String? = null
        var modality: ApiRentalModalityType? = null
        var status: ApiRentalAssetStatus? = null
        var model: String? = null
        var batteryCharge: Int? = null
        var latLon: LatLng? = null
        var licensePlate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is not in options; both the name and its value
                    // are skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id fails here, while a missing id fails only at
                // construction below.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
                // Optional fields end up null whether the key is absent or holds null.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> modality = apiRentalModalityTypeAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("modality", "modality", reader)
                3 -> status = apiRentalAssetStatusAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("status", "status", reader)
                4 -> model = nullableStringAdapter.fromJson(reader)
                5 -> batteryCharge = nullableIntAdapter.fromJson(reader)
                6 -> latLon = nullableLatLngAdapter.fromJson(reader)
                7 -> licensePlate = nullableStringAdapter.fromJson(reader)
            }
        }
        // Required fields are checked only after the whole object is consumed, so {"name":"x"} is
        // read to the end and then throws for id. If a key repeats, its last value wins, since
        // each branch reassigns its local.
        reader.endObject()
        return ApiRentalAsset(
            id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
            name = name,
            modality = modality ?: throw MoshiUtil.missingProperty("modality", "modality", reader),
            status = status ?: throw MoshiUtil.missingProperty("status", "status", reader),
            model = model,
            batteryCharge = batteryCharge,
            latLon = latLon,
            licensePlate = licensePlate
        )
    }

    override fun toJson(writer: JsonWriter, asset: ApiRentalAsset?) {
        if (asset == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values are still handed to the writer, and its serializeNulls setting
        // decides whether those keys appear.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, asset.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, asset.name)
        writer.name("modality")
        apiRentalModalityTypeAdapter.toJson(writer, asset.modality)
        writer.name("status")
        apiRentalAssetStatusAdapter.toJson(writer, asset.status)
        writer.name("model")
        nullableStringAdapter.toJson(writer, asset.model)
        writer.name("batteryCharge")
        nullableIntAdapter.toJson(writer, asset.batteryCharge)
        writer.name("latLon")
        nullableLatLngAdapter.toJson(writer, asset.latLon)
        writer.name("licensePlate")
        nullableStringAdapter.toJson(writer, asset.licensePlate)
        writer.endObject()
    }
}
