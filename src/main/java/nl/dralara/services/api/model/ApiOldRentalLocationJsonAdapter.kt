/*
 * Converts ApiOldRentalLocation to and from JSON with Moshi. Unlike an adapter that tracks
 * defaults, fromJson passes every parameter to the constructor directly, so absent optional
 * properties simply stay null. Only name and availability are required: each fails on an explicit
 * null while reading, and on absence after the object ends. toJson writes all nine properties in a
 * fixed order.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiOldRentalLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiOldRentalLocation>() {
  /**
   * Index positions in this list are the values matched by the when branches in fromJson, so the
   * order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "logo", "name", "street",
      "postcode", "location", "coordinate", "phoneNumber", "availability")

  /**
   * This single nullable adapter is shared by the six optional string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableLatLngAdapter: JsonAdapter<LatLng?> = moshi.adapter(LatLng::class.java,
      emptySet(), "coordinate")

  private val apiRentalAvailabilityAdapter: JsonAdapter<ApiRentalAvailability> =
      moshi.adapter(ApiRentalAvailability::class.java, emptySet(), "availability")

  /**
   * 42 is the exact output length: 21 prefix characters, 20 for the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiOldRentalLocation").append(')') }

  public override fun fromJson(reader: JsonReader): ApiOldRentalLocation {
    var id: String? = null
    var logo: String? = null
    var name: String? = null
    var street: String? = null
    var postcode: String? = null
    var location: String? = null
    var coordinate: LatLng? = null
    var phoneNumber: String? = null
    var availability: ApiRentalAvailability? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> logo = nullableStringAdapter.fromJson(reader)
        // A JSON null for name is rejected immediately, even though the constructor would also
        // reject it, so the error names the property and reader position.
        2 -> name = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("name", "name", reader)
        3 -> street = nullableStringAdapter.fromJson(reader)
        4 -> postcode = nullableStringAdapter.fromJson(reader)
        5 -> location = nullableStringAdapter.fromJson(reader)
        6 -> coordinate = nullableLatLngAdapter.fromJson(reader)
        7 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        // Availability is decoded by its own adapter and, like name, may not be null.
        8 -> availability = apiRentalAvailabilityAdapter.fromJson(reader) ?: throw
            MoshiUtil.unexpectedNull("availability", "availability", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after endObject, so a missing name or availability is
    // reported once the whole object has been consumed.
    return ApiOldRentalLocation(
        id = id,
        logo = logo,
        name = name ?: throw MoshiUtil.missingProperty("name", "name", reader),
        street = street,
        postcode = postcode,
        location = location,
        coordinate = coordinate,
        phoneNumber = phoneNumber,
        availability = availability ?: throw MoshiUtil.missingProperty("availability", "availability",
            reader)
    )
  }

  /**
   * Passing null throws; nullable values must go through a nullSafe() wrapper instead.
   */
  public override fun toJson(writer: JsonWriter, value: ApiOldRentalLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value.street)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value.postcode)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("coordinate")
    nullableLatLngAdapter.toJson(writer, value.coordinate)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("availability")
    // The nested availability object is written by its own adapter, mirroring how fromJson reads
    // it.
    apiRentalAvailabilityAdapter.toJson(writer, value.availability)
    writer.endObject()
  }
}
