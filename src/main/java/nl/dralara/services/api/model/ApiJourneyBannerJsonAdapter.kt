/*
 * Converts ApiJourneyBanner to and from a JSON object with Moshi. Reading walks the object key by
 * key and matches each name against a fixed option table. It hands each value to a shared String,
 * nullable String or ApiColor adapter and keeps it in a local variable. The banner is built only
 * after the closing brace, which is when absent required fields are reported. Writing emits all
 * ten fields in a fixed order through the same adapters, which are fetched once from the Moshi
 * instance at construction and reused by every call.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.dralara.moshi.ApiColor
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance must be able to supply adapters for String and ApiColor, since all three
 * delegates are requested while the adapter is being constructed.
 */
class ApiJourneyBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiJourneyBanner>() {

    /**
     * Each name's position in this list is the index that selectName returns, so the when-branches
     * in fromJson must stay in the same order; for example "icon" is entry 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "url",
            "urlText",
            "icon",
            "backgroundColorDark",
            "backgroundColorLight",
            "edgeColorDark",
            "edgeColorLight",
            "textColorDark",
            "textColorLight",
        )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "urlText",
    )

    /**
     * One instance serves all six colour fields; the name passed is only that of the first of
     * them.
     */
    private val apiColorAdapter = moshi.adapter<ApiColor>(
        ApiColor::class.java,
        emptySet(),
        "backgroundColorDark",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiJourneyBanner)"

    /**
     * Fields may arrive in any order; each local stays null until its key is seen, and a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ApiJourneyBanner {
        var title: String? = null
        var url: String? = null
        var urlText: String? = null
        var icon: String? = null
        var backgroundColorDark: ApiColor? = null
        var backgroundColorLight: ApiColor? = null
        var edgeColorDark: ApiColor? = null
        var edgeColorLight: ApiColor? = null
        var textColorDark: ApiColor? = null
        var textColorLight: ApiColor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index from options, or -1 for a name that is not in
            // the list.
            when (reader.selectName(options)) {
                // If the adapter returns null for a required field, this throws at once, before
                // the rest of the object is read.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )

                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "url",
                        "url",
                        reader,
                    )

                // urlText is the only field accepted as null, both when it is present as null and
                // when it is absent.
                2 -> urlText = nullableStringAdapter.fromJson(reader)
                3 -> icon = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "icon",
                        "icon",
                        reader,
                    )

                4 -> backgroundColorDark = apiColorAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "backgroundColorDark",
                        "backgroundColorDark",
                        reader,
                    )

                5 -> backgroundColorLight = apiColorAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "backgroundColorLight",
                        "backgroundColorLight",
                        reader,
                    )

                6 -> edgeColorDark = apiColorAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "edgeColorDark",
                        "edgeColorDark",
                        reader,
                    )

                7 -> edgeColorLight = apiColorAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "edgeColorLight",
                        "edgeColorLight",
                        reader,
                    )

                8 -> textColorDark = apiColorAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "textColorDark",
                        "textColorDark",
                        reader,
                    )

                9 -> textColorLight = apiColorAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "textColorLight",
                        "textColorLight",
                        reader,
                    )

                -1 -> {
                    // Unknown keys, such as "extra": 1, are dropped together with their whole
                    // value, so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only here, after endObject, so a missing key is reported
        // even when every field that was present parsed; urlText passes through as null if it was
        // never seen.
        return ApiJourneyBanner(
            title = title ?: throw missingProperty(
                "title",
                "title",
                reader,
            ),
            url = url ?: throw missingProperty(
                "url",
                "url",
                reader,
            ),
            urlText = urlText,
            icon = icon ?: throw missingProperty(
                "icon",
                "icon",
                reader,
            ),
            backgroundColorDark = backgroundColorDark ?: throw missingProperty(
                "backgroundColorDark",
                "backgroundColorDark",
                reader,
            ),
            backgroundColorLight = backgroundColorLight ?: throw missingProperty(
                "backgroundColorLight",
                "backgroundColorLight",
                reader,
            ),
            edgeColorDark = edgeColorDark ?: throw missingProperty(
                "edgeColorDark",
                "edgeColorDark",
                reader,
            ),
            edgeColorLight = edgeColorLight ?: throw missingProperty(
                "edgeColorLight",
                "edgeColorLight",
                reader,
            ),
            textColorDark = textColorDark ?: throw missingProperty(
                "textColorDark",
                "textColorDark",
                reader,
            ),
            textColorLight = textColorLight ?: throw missingProperty(
                "textColorLight",
                "textColorLight",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiJourneyBanner?,
    ) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the options order regardless of what the input held, and every key,
        // urlText included, is handed to the writer.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        // urlText is always named; how a null value then appears in the output is left to
        // nullableStringAdapter and the writer.
        writer.name("urlText")
        nullableStringAdapter.toJson(writer, value.urlText)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("backgroundColorDark")
        apiColorAdapter.toJson(writer, value.backgroundColorDark)
        writer.name("backgroundColorLight")
        apiColorAdapter.toJson(writer, value.backgroundColorLight)
        writer.name("edgeColorDark")
        apiColorAdapter.toJson(writer, value.edgeColorDark)
        writer.name("edgeColorLight")
        apiColorAdapter.toJson(writer, value.edgeColorLight)
        writer.name("textColorDark")
        apiColorAdapter.toJson(writer, value.textColorDark)
        writer.name("textColorLight")
        apiColorAdapter.toJson(writer, value.textColorLight)
        writer.endObject()
    }
}
