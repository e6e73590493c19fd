/*
 * Converts between plain Kotlin values and kotlinx.serialization JSON elements one key at a time,
 * and null keys pass through unchanged. toJsonElements wraps strings, ints, longs and booleans as
 * typed primitives and turns every other value into text. toPrimitives goes the other way: it
 * drops the consent keys and rebuilds each value from that element's own encoded JSON text.
 */
package app.consent5

import kotlinx.serialization.json.JsonElement
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.serializer

class JsonMapper {

    /**
     * Every value outside the four typed cases, null included, becomes a string primitive of its
     * toString(). So a null value turns into the string "null", and a Double 1.5 becomes "1.5".
     */
    fun toJsonElements(data: Map<String?, Any?>): Map<String?, JsonElement?> {
        val jsonDataElements =
            mutableMapOf<String?, JsonElement?>()
        data.keys.forEach { key ->
            data[key].apply {
                when (this) {
                    is String -> jsonDataElements[key] = JsonPrimitive(this)
                    is Int -> jsonDataElements[key] = JsonPrimitive(this)
                    is Long -> jsonDataElements[key] = JsonPrimitive(this)
                    is Boolean -> jsonDataElements[key] = JsonPrimitive(this)
                    else -> jsonDataElements[key] = JsonPrimitive(data[key].toString())
                }
            }
        }
        return jsonDataElements
    }

    fun toPrimitives(
        data: Map<String?, JsonElement?>
    ): Map<String?, Any?> {
        val jsonDataMap = mutableMapOf<String?, Any?>()
        // Keys listed in PreferenceKeys.consentKeys are left out of the result. A null value or
        // JsonNull matches no branch and is stored as the text null. A decimal such as 1.5, or an
        // object or array, is stored as its encoded text with every double quote removed.
        data.keys.filter{ !PreferenceKeys.consentKeys.contains(it)}
            .forEach { key ->
                when {
                    // Branch order matters: string primitives are tested first, so "42" stays a
                    // String. JsonPrimitive("abc") encodes with its quotes, and replace strips
                    // them to give abc.
                    data[key]?.let { it as? JsonPrimitive }?.isString == true -> {
                        jsonDataMap[key] =
                            Json.encodeToString(
                                Json.serializersModule.serializer(typeOf<JsonElement?>()),
                                data[key]
                            )
                                .replace("\"", "")
                    }

                    // Any integer literal within Long range is taken here; for example, 42 encodes
                    // as 42 and is stored as 42L.
                    data[key]?.let { it as? JsonPrimitive }?.let { it.longOrNull } != null -> {
                        jsonDataMap[key] =
                            Json.encodeToString(
                                Json.serializersModule.serializer(typeOf<JsonElement?>()),
                                data[key]
                            ).toLong()
                    }

                    data[key]?.let { it as? JsonPrimitive }?.let { it.intOrNull } != null -> {
                        jsonDataMap[key] =
                            Json.encodeToString(
                                Json.serializersModule.serializer(typeOf<JsonElement?>()),
                                data[key]
                            ).toInt()
                    }

                    // Booleans encode as true or false, which toBoolean reads back.
                    data[key]?.let { it as? JsonPrimitive }?.let { it.booleanOrNull } != null -> {
                        jsonDataMap[key] =
                            Json.encodeToString(
                                Json.serializersModule.serializer(typeOf<JsonElement?>()),
                                data[key]
                            )
                                .toBoolean()
                    }

                    else -> jsonDataMap[key] =
                        Json.encodeToString(
                            Json.serializersModule.serializer(typeOf<JsonElement?>()),
                            data[key]
                        ).replace("\"", "")
                }
            }
        return jsonDataMap
    }
}
