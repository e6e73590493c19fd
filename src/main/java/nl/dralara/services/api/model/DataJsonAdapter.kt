/*
 * Converts Data to and from JSON with Moshi, reading the keys Server and Version and skipping any
 * other key. Both fields are nullable and have no defaults, so a missing key and an explicit null
 * both become null, and no mask or reflection is needed.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The key names are case-sensitive, so "server" would be skipped as unknown. Index 0 is Server
     * and index 1 is Version, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Server", "Version")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "server")

    private val nullableVersionAdapter: JsonAdapter<Version?> =
            moshi.adapter(Version::class.java, emptySet(), "version")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var server: String? = null
        var version: Version? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including a nested object or array, so the reader
                    // stays positioned at the next name.
                    reader.skipValue()
                }
                0 -> server = nullableStringAdapter.fromJson(reader)
                1 -> version = nullableVersionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} gives Data(server = null, version = null).
        return Data(
                server = server,
                version = version
        )
    }

    /**
     * The object is written with the capitalized keys, so the output is in the same form that
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Server")
        nullableStringAdapter.toJson(writer, value.server)
        writer.name("Version")
        nullableVersionAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
