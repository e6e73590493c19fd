/*
 * Converts ApiRentalAssetType objects to and from JSON objects using Moshi. The constructor asks
 * the given Moshi instance for one child adapter per value type, and both directions delegate
 * every value to these adapters. fromJson matches each key against a fixed name table and stores
 * the value in a nullable local. It builds the object only after the closing brace, so a required
 * key that is absent is reported only then. toJson writes all eleven keys in a fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiRentalAssetTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalAssetType>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on it: "modality" is 0 and "assetConditionsUrl" is 10. If this list is
   * reordered without renumbering the branches, values land in the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modality", "upToDate",
      "totalAssets", "availableAssets", "bookingInfo", "individualAssets", "imageUrl", "shared",
      "sharedConditions", "assetConditions", "assetConditionsUrl")

  private val apiRentalModalityTypeAdapter: JsonAdapter<ApiRentalModalityType> =
      moshi.adapter(ApiRentalModalityType::class.java, emptySet(), "modality")

  /**
   * This adapter is shared by upToDate and shared, and intAdapter is shared by totalAssets and
   * availableAssets. The label passed here names only the first use.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "upToDate")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalAssets")

  private val apiRentalBookingInfoAdapter: JsonAdapter<ApiRentalBookingInfo> =
      moshi.adapter(ApiRentalBookingInfo::class.java, emptySet(), "bookingInfo")

  private val listOfApiRentalAssetAdapter: JsonAdapter<List<ApiRentalAsset>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiRentalAsset::class.java),
      emptySet(), "individualAssets")

  /**
   * This adapter is shared by imageUrl, sharedConditions, assetConditions and assetConditionsUrl,
   * the only four properties that accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiRentalAssetType").append(')')
    }

  /**
   * Each local stays null until its key is seen. If a key repeats, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): ApiRentalAssetType {
    reader.beginObject()
    var modality0: ApiRentalModalityType? = null
    var upToDate0: Boolean? = null
    var totalAssets0: Int? = null
    var availableAssets0: Int? = null
    var bookingInfo0: ApiRentalBookingInfo? = null
    var individualAssets0: List<ApiRentalAsset>? = null
    var imageUrl0: String? = null
    var shared0: Boolean? = null
    var sharedConditions0: String? = null
    var assetConditions0: String? = null
    var assetConditionsUrl0: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here, at once, with unexpectedNull. An
          // absent key gets past this loop and fails later, with missingProperty.
          modality0 = apiRentalModalityTypeAdapter.fromJson(reader) ?: throw unexpectedNull("modality", "modality", reader)
        }
        1 -> {
          upToDate0 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("upToDate", "upToDate", reader)
        }
        2 -> {
          totalAssets0 = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalAssets",
              "totalAssets", reader)
        }
        3 -> {
          availableAssets0 = intAdapter.fromJson(reader) ?: throw unexpectedNull("availableAssets",
              "availableAssets", reader)
        }
        4 -> {
          bookingInfo0 = apiRentalBookingInfoAdapter.fromJson(reader) ?: throw unexpectedNull("bookingInfo",
              "bookingInfo", reader)
        }
        5 -> {
          individualAssets0 = listOfApiRentalAssetAdapter.fromJson(reader) ?: throw unexpectedNull("individualAssets",
              "individualAssets", reader)
        }
        6 -> {
          // An explicit null and an absent key both leave imageUrl null, so the two cases cannot
          // be told apart after parsing.
          imageUrl0 = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          shared0 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("shared", "shared",
              reader)
        }
        8 -> sharedConditions0 = nullableStringAdapter.fromJson(reader)
        9 -> assetConditions0 = nullableStringAdapter.fromJson(reader)
        10 -> assetConditionsUrl0 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader moves past the whole value, even a nested object
          // or array. Without them an unknown key would not be consumed and the object could not
          // be read to its end.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It must come after the loop, because hasNext returns false only
    // once that brace is reached.
    reader.endObject()
    // Kotlin evaluates the arguments in order, so when several required keys are absent, only the
    // first in this list is named. For example, input holding only "modality" fails on upToDate.
    return ApiRentalAssetType(
        modality = modality0 ?: throw missingProperty("modality", "modality", reader),
        upToDate = upToDate0 ?: throw missingProperty("upToDate", "upToDate", reader),
        totalAssets = totalAssets0 ?: throw missingProperty("totalAssets", "totalAssets", reader),
        availableAssets = availableAssets0 ?: throw missingProperty("availableAssets", 
            "availableAssets", reader),
        bookingInfo = bookingInfo0 ?: throw missingProperty("bookingInfo", "bookingInfo", reader),
        individualAssets = individualAssets0 ?: throw missingProperty("individualAssets",
            "individualAssets", reader),
        imageUrl = imageUrl0,
        shared = shared0 ?: throw missingProperty("shared", "shared", reader),
        sharedConditions = sharedConditions0,
        assetConditions = assetConditions0,
        assetConditionsUrl = assetConditionsUrl0
    )
  }

  /**
   * This adapter does not accept a null value and throws instead. A nullable field must use the
   * adapter's nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, ApiRentalAssetType: ApiRentalAssetType?) {
    if (ApiRentalAssetType == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order follows declaration order, not the order of the input. Nullable strings are handed
    // to the string adapter even when null, so how that null is written depends on the writer.
    writer.beginObject()
    writer.name("modality")
    apiRentalModalityTypeAdapter.toJson(writer, ApiRentalAssetType.modality)
    writer.name("upToDate")
    booleanAdapter.toJson(writer, ApiRentalAssetType.upToDate)
    writer.name("totalAssets")
    intAdapter.toJson(writer, ApiRentalAssetType.totalAssets)
    writer.name("availableAssets")
    intAdapter.toJson(writer, ApiRentalAssetType.availableAssets)
    writer.name("bookingInfo")
    apiRentalBookingInfoAdapter.toJson(writer, ApiRentalAssetType.bookingInfo)
    writer.name("individualAssets")
    listOfApiRentalAssetAdapter.toJson(writer, ApiRentalAssetType.individualAssets)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, ApiRentalAssetType.imageUrl)
    writer.name("shared")
    booleanAdapter.toJson(writer, ApiRentalAssetType.shared)
    writer.name("sharedConditions")
    nullableStringAdapter.toJson(writer, ApiRentalAssetType.sharedConditions)
    writer.name("assetConditions")
    nullableStringAdapter.toJson(writer, ApiRentalAssetType.assetConditions)
    writer.name("assetConditionsUrl")
    nullableStringAdapter.toJson(writer, ApiRentalAssetType.assetConditionsUrl)
    writer.endObject()
  }
}
