/*
 * Converts ApiPlanSection to and from a JSON object with a required date and an optional items
 * list. fromJson skips unknown names and routes each matched name to the Instant adapter or the
 * list adapter, both fetched from moshi once, at construction. It builds the section after the
 * loop. toJson writes date and then items.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.time.Instant

import com.squareup.moshi.internal.Util

class ApiPlanSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPlanSection>() {
    /**
     * Index 0 is date and index 1 is items in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "items")

    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "date")

    /**
     * Each element is decoded by whatever adapter moshi returns for ApiPlanItem.
     */
    private val nullableListOfApiPlanItemAdapter: JsonAdapter<List<ApiPlanItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiPlanItem::class.java), emptySet(), "items")

    /**
     * The capacity is 36 = 21 + 14 + 1, the exact output length.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiPlanSection").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPlanSection {
        var date: Instant? = null
        var items: List<ApiPlanItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null date throws here, while a missing date key is only caught
                // below, through missingProperty.
                0 -> date = instantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> items = nullableListOfApiPlanItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiPlanSection(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPlanSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        instantAdapter.toJson(writer, value.date)
        writer.name("items")
        nullableListOfApiPlanItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
