/*
 * Converts ApiHomeRoute to and from a JSON object with six required keys through Moshi. The
 * constructor looks up one delegate adapter per value type from the given Moshi instance, and both
 * directions pass each key's value through those delegates. fromJson streams the object into
 * nullable locals and only after closing it checks that every key was seen before building the
 * route. toJson writes the same six keys in a fixed order. All fields are set once at construction
 * and fromJson keeps its working values in locals, so one adapter instance can serve repeated
 * calls.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiHomeRouteJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHomeRoute>() {
    /**
     * Key order here fixes the index selectName returns: "id" is 0 through "numberOfJourneys" at
     * 5, and the when branches below match on those numbers, so adding or reordering keys means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "showHighlightIndicator",
        "autoSwapLocations", "createdBy", "options", "numberOfJourneys")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by both boolean keys, showHighlightIndicator and autoSwapLocations; the primitive
     * type is requested because neither value may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "showHighlightIndicator")

    private val apiCreatedByAdapter: JsonAdapter<ApiCreatedBy> =
        moshi.adapter(ApiCreatedBy::class.java, emptySet(), "createdBy")

    private val apiPlannerOptionsAdapter: JsonAdapter<ApiPlannerOptions> =
        moshi.adapter(ApiPlannerOptions::class.java, emptySet(), "options")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "numberOfJourneys")

    override fun toString(): String {
        // The capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for
        // ApiHomeRoute and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("ApiHomeRoute").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiHomeRoute {
        // Each local stays null until its key is read, which is how absent keys are detected after
        // the loop.
        var id: String? = null
        var showHighlightIndicator: Boolean? = null
        var autoSwapLocations: Boolean? = null
        var createdBy: ApiCreatedBy? = null
        var options_: ApiPlannerOptions? = null
        var numberOfJourneys: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys give -1; both the name and its whole value, nested objects
                    // included, are skipped so the next hasNext sees the following key. Example:
                    // {"id":"a","extra":[1,2],...} reads id, then skips extra entirely.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // A key present with a JSON null fails here, apart from the absent-key
                        // check after the loop. If a key repeats, the last value read wins.
                        throw MoshiUtil.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    showHighlightIndicator = booleanAdapter.fromJson(reader)
                    if (showHighlightIndicator == null) {
                        throw MoshiUtil.unexpectedNull("showHighlightIndicator",
                            "showHighlightIndicator", reader)
                    }
                }

                2 -> {
                    autoSwapLocations = booleanAdapter.fromJson(reader)
                    if (autoSwapLocations == null) {
                        throw MoshiUtil.unexpectedNull("autoSwapLocations", "autoSwapLocations",
                            reader)
                    }
                }

                3 -> {
                    createdBy = apiCreatedByAdapter.fromJson(reader)
                    if (createdBy == null) {
                        throw MoshiUtil.unexpectedNull("createdBy", "createdBy", reader)
                    }
                }

                4 -> {
                    options_ = apiPlannerOptionsAdapter.fromJson(reader)
                    if (options_ == null) {
                        throw MoshiUtil.unexpectedNull("options_", "options", reader)
                    }
                }

                5 -> {
                    numberOfJourneys = intAdapter.fromJson(reader)
                    if (numberOfJourneys == null) {
                        throw MoshiUtil.unexpectedNull("numberOfJourneys", "numberOfJourneys", reader)
                    }
                }
            }
        }
        // The object must be closed before the checks below, so a failure is raised only after the
        // whole object has been consumed.
        reader.endObject()
        // Each absent key throws a JsonDataException naming both the property and the JSON key;
        // checks run in declaration order, so the first missing one is reported.
        if (id == null) {
            throw MoshiUtil.missingProperty("id", "id", reader)
        }
        if (showHighlightIndicator == null) {
            throw MoshiUtil.missingProperty("showHighlightIndicator", "showHighlightIndicator",
                reader)
        }
        if (autoSwapLocations == null) {
            throw MoshiUtil.missingProperty("autoSwapLocations", "autoSwapLocations", reader)
        }
        if (createdBy == null) {
            throw MoshiUtil.missingProperty("createdBy", "createdBy", reader)
        }
        if (options_ == null) {
            throw MoshiUtil.missingProperty("options_", "options", reader)
        }
        if (numberOfJourneys == null) {
            throw MoshiUtil.missingProperty("numberOfJourneys", "numberOfJourneys", reader)
        }
        // Every local has passed its null check, so the constructor receives plain non-null
        // values.
        return ApiHomeRoute(
            id = id,
            showHighlightIndicator = showHighlightIndicator,
            autoSwapLocations = autoSwapLocations,
            createdBy = createdBy,
            options = options_,
            numberOfJourneys = numberOfJourneys,
        )
    }

    override fun toJson(writer: JsonWriter, route: ApiHomeRoute?) {
        if (route == null) {
            // A null route is rejected; callers that must write null need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, route.id)
        writer.name("showHighlightIndicator")
        booleanAdapter.toJson(writer, route.showHighlightIndicator)
        writer.name("autoSwapLocations")
        booleanAdapter.toJson(writer, route.autoSwapLocations)
        writer.name("createdBy")
        apiCreatedByAdapter.toJson(writer, route.createdBy)
        writer.name("options")
        apiPlannerOptionsAdapter.toJson(writer, route.options)
        writer.name("numberOfJourneys")
        intAdapter.toJson(writer, route.numberOfJourneys)
        writer.endObject()
    }
}
