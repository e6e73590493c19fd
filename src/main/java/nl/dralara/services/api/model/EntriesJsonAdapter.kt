/*
 * Reads and writes Entries with Moshi, mapping the capitalised JSON key Assembly to the assembly
 * property through the Assembly adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Entries>() {
    private val options = JsonReader.Options.of("Assembly")
    private val assemblyAdapter: JsonAdapter<Assembly> = moshi.adapter(Assembly::class.java, emptySet(), "assembly")

    override fun toString() = "GeneratedJsonAdapter(Entries)"

    override fun fromJson(reader: JsonReader): Entries {
        var assembly: Assembly? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for Assembly throws at once, and the error names both the
                    // property and its JSON key.
                    assembly = assemblyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assembly", "Assembly", reader)
                }

                -1 -> {
                    // Any other key is skipped, so extra fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If Assembly never appeared, assembly is still null and missingProperty throws, since
        // this field has no default.
        return Entries(
            assembly ?: throw Util.missingProperty("assembly", "Assembly", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Entries?) {
        // Only non-null values are written. Callers that need JSON null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Assembly")
        assemblyAdapter.toJson(writer, value.assembly)
        writer.endObject()
    }
}
