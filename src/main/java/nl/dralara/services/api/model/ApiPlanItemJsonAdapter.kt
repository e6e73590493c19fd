package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import q8.a_2

class ApiPlanItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPlanItem>() {

    /**
     * Dispatches on the "type" field to the matching subclass; an unrecognised label decodes to
     * ApiUnknownPlanItem.
     */
    private val runtimeAdapter: JsonAdapter<ApiPlanItem> =
        a_2.c(ApiPlanItem::class.java, "type")
            .f(ApiJourneyPlanItem::class.java, "Journey")
            .f(TimeGapPlanItem::class.java, "TimeGap")
            .f(ApiMessagePlanItem::class.java, "Message")
            .f(ApiAdvertisementPlanItem::class.java, "Advertisement")
            .d(ApiUnknownPlanItem)
            .a(ApiPlanItem::class.java, emptySet(), moshi) as JsonAdapter<ApiPlanItem>

    /**
     * All decoding and encoding goes through the polymorphic runtime adapter.
     */
    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, item: ApiPlanItem?) = runtimeAdapter.toJson(writer, item)
}
