/*
 * Moshi adapter for an enum that maps JSON names to constants in both directions, using two maps
 * built once at construction.
 */
package app.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads an enum by its name (or its [Json] name); a null, missing or unknown value reads as
 * [fallback], so a new server value does not fail the whole parse.
 */
class NullableEnumAdapter<T : Enum<T>>(
    enumClass: Class<T>,
    private val fallback: T,
) : JsonAdapter<T>() {

    private val byName: Map<String, T> = enumClass.enumConstants!!.associateBy { constant ->
        enumClass.getField(constant.name).getAnnotation(Json::class.java)?.name ?: constant.name
    }

    private val names: Map<T, String> = byName.entries.associate { (name, constant) -> constant to name }

    override fun fromJson(reader: JsonReader): T {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return fallback
        }
        // Any other string gives fallback. That includes a constant's plain name when the constant
        // has a @Json name, so "BUS" reads as fallback in the example above.
        return byName[reader.nextString()] ?: fallback
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(names[value])
        }
    }
}
