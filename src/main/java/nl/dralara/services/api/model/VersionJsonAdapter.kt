/*
 * Converts Version to and from a JSON object with major, minor and build fields through Moshi.
 * fromJson collects the three numbers, skips unknown names and builds the Version once the object
 * ends; toJson writes the same three names in a fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class VersionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Version>() {
    /**
     * Indices from selectName follow this order: 0 major, 1 minor, 2 build.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("major", "minor", "build")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "major")
    /**
     * build uses a Long adapter, so it accepts values beyond Int range, while major or minor
     * outside Int range fail in the int adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "build")

    override fun toString(): String = "GeneratedJsonAdapter(Version)"

    override fun fromJson(reader: JsonReader): Version {
        reader.beginObject()

        var major: Int? = null
        var minor: Int? = null
        var build: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws immediately instead of being treated as absent.
                0 -> major = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("major", "major", reader)
                1 -> minor = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("minor", "minor", reader)
                2 -> build = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("build", "build", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All three fields are required; any one missing throws missingProperty after the object
        // has been consumed.
        return Version(
            major = major ?: throw MoshiUtil.missingProperty("major", "major", reader),
            minor = minor ?: throw MoshiUtil.missingProperty("minor", "minor", reader),
            build = build ?: throw MoshiUtil.missingProperty("build", "build", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Version?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("major")
        intAdapter.toJson(writer, value.major)

        writer.name("minor")
        intAdapter.toJson(writer, value.minor)

        writer.name("build")
        longAdapter.toJson(writer, value.build)

        writer.endObject()
    }
}
