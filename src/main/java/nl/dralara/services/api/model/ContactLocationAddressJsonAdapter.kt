/*
 * Converts ContactLocationAddress to and from JSON with Moshi. fromJson reads the six known keys
 * into local variables and skips any other key. It then builds the object and notes in a bit mask
 * whether latLong appeared. If it appeared, the primary constructor is called. If not, a
 * constructor is found by reflection, cached, and given the mask so Kotlin applies the default.
 * toJson writes all six properties in a fixed order.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import java.lang.reflect.Constructor

internal class ContactLocationAddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactLocationAddress>() {
    /**
     * The order of these names sets the index that selectName returns, so it must match the
     * branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "displayLabel",
            "latLong", "address", "photo")

    /**
     * One non-null String adapter serves id, label, displayLabel and address.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLatLngAdapter: JsonAdapter<LatLng?> =
            moshi.adapter(LatLng::class.java, emptySet(), "latLong")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "photo")

    /**
     * Caches the reflective constructor after its first lookup. Volatile makes a stored value
     * visible to other threads. Two threads racing may each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<ContactLocationAddress>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ContactLocationAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactLocationAddress {
        reader.beginObject()
        var id: String? = null
        var label: String? = null
        var displayLabel: String? = null
        var latLong: LatLng? = null
        var address: String? = null
        var photo: String? = null

        // Starts with every bit set. Only bit 0x08, the fourth constructor parameter (latLong), is
        // ever cleared, and only when the key is present.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here, while the key is read. An
                // absent key fails later, with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id",
                        reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("label",
                        "label", reader)
                2 -> displayLabel = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                        "displayLabel", "displayLabel", reader)
                3 -> {
                    latLong = nullableLatLngAdapter.fromJson(reader)
                    // Clears the latLong bit even when the value read is null, because an explicit
                    // null counts as given and must not be replaced by the default.
                    _mask0 = _mask0 and 0x08.inv()
                }
                4 -> address = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                        "address", "address", reader)
                5 -> photo = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with bit 0x08 cleared, exactly what the latLong branch produces. So
        // this path runs only when latLong was in the JSON and no default is needed.
        if (_mask0 == 0xfffffff7.toInt()) {
            return ContactLocationAddress(id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
                    label = label ?: throw MoshiUtil.missingProperty("label", "label", reader),
                    displayLabel = displayLabel ?: throw MoshiUtil.missingProperty("displayLabel",
                            "displayLabel", reader), latLong = latLong, address =
                    address ?: throw MoshiUtil.missingProperty("address", "address", reader), photo = photo)
        }
        // Defaulted parameters present: go through the synthetic constructor with the mask
        val localConstructor: Constructor<ContactLocationAddress> = this.constructorRef ?:
        ContactLocationAddress::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, LatLng::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // This call passes the mask and a trailing null for the marker parameter. With the latLong
        // bit still set, Kotlin uses that parameter's default instead of the null passed here.
        return localConstructor.newInstance(
                id ?: throw MoshiUtil.missingProperty("id", "id", reader),
                label ?: throw MoshiUtil.missingProperty("label", "label", reader),
                displayLabel ?: throw MoshiUtil.missingProperty("displayLabel", "displayLabel", reader),
                latLong,
                address ?: throw MoshiUtil.missingProperty("address", "address", reader),
                photo,
                _mask0,
                null
        )
    }

    /**
     * Rejects a null value outright. Callers that need nulls must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ContactLocationAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("displayLabel")
        stringAdapter.toJson(writer, value.displayLabel)
        // latLong and photo go through nullable adapters, so a null property is handed to the
        // writer rather than rejected.
        writer.name("latLong")
        nullableLatLngAdapter.toJson(writer, value.latLong)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value.photo)
        writer.endObject()
    }
}
