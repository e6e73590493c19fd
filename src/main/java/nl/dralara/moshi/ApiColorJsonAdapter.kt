/*
 * Reads and writes ApiColor as a JSON object with one int field, colorInt, using an Int adapter
 * taken from the given Moshi. fromJson walks the object's names, keeps the colorInt value and
 * skips every other name with its value, then builds the color. toJson writes the same single
 * field.
 */
package nl.dralara.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiColorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiColor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("colorInt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "colorInt")

    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("ApiColor").append(')')
         }

    public override fun fromJson(reader: JsonReader): ApiColor {
        var colorInt: Int? = null
        var tmpColorInt: Int

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for colorInt and -1 for any other name; if colorInt appears more
            // than once, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    tmpColorInt = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("colorInt",
                            "colorInt", reader)
                    colorInt = tmpColorInt
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiColor(
              colorInt = colorInt ?: throw MoshiUtil.missingProperty("colorInt", "colorInt", reader)
          )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiColor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colorInt")
        intAdapter.toJson(writer, value_.colorInt)
        writer.endObject()
    }
}
