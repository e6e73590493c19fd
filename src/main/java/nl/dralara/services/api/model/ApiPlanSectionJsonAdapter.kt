package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import `j$`.time.Instant

import r8.c_2

class ApiPlanSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPlanSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "items")

    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "date")

    private val nullableListOfApiPlanItemAdapter: JsonAdapter<List<ApiPlanItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiPlanItem::class.java), emptySet(), "items")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiPlanSection").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPlanSection {
        var date: Instant? = null
        var items: List<ApiPlanItem>? = null
        reader.b()
        while (reader.h()) {
            when (reader.N(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.b0()
                }
                0 -> date = instantAdapter.fromJson(reader)
                    ?: throw c_2.v("date", "date", reader)
                1 -> items = nullableListOfApiPlanItemAdapter.fromJson(reader)
            }
        }
        reader.e()
        return ApiPlanSection(
            date = date ?: throw c_2.m("date", "date", reader),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPlanSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.m("date")
        instantAdapter.toJson(writer, value.date)
        writer.m("items")
        nullableListOfApiPlanItemAdapter.toJson(writer, value.items)
        writer.i()
    }
}
