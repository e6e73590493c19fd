/*
 * Decodes and encodes ApiPlanItem by the string in each object's type field, mapping Journey,
 * TimeGap, Message and Advertisement to ApiJourneyPlanItem, TimeGapPlanItem, ApiMessagePlanItem
 * and ApiAdvertisementPlanItem. Any other label decodes to ApiUnknownPlanItem instead of failing.
 * Both methods delegate to the one adapter built in the constructor.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiPlanItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPlanItem>() {

    private val runtimeAdapter: JsonAdapter<ApiPlanItem> =
        PolymorphicJsonAdapterFactory.of(ApiPlanItem::class.java, "type")
            .withSubtype(ApiJourneyPlanItem::class.java, "Journey")
            .withSubtype(TimeGapPlanItem::class.java, "TimeGap")
            .withSubtype(ApiMessagePlanItem::class.java, "Message")
            .withSubtype(ApiAdvertisementPlanItem::class.java, "Advertisement")
            .withDefaultValue(ApiUnknownPlanItem)
            .create(ApiPlanItem::class.java, emptySet(), moshi) as JsonAdapter<ApiPlanItem>

    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, item: ApiPlanItem?) = runtimeAdapter.toJson(writer, item)
}
