/*
 * Converts a nullable list of Int to and from JSON text, using a serializer resolved at runtime
 * from a reflected nullable List<Int> type.
 */
package app.consent3

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class IntListCodec {
    /**
     * A null list becomes the text null, so the result is never a Kotlin null; a list of 1 and 2
     * becomes [1,2].
     */
    fun encodeIntList(intList: List<Int>?): String =
        Json { ignoreUnknownKeys = true }.run {
            encodeToString(
                serializersModule.serializer(Reflection.nullableTypeOf(List::class.java, KTypeProjection.invariant(Reflection.typeOf(Int::class.java)))),
                intList
            )
        }

    /**
     * Only a null argument returns null without parsing; text that is not a JSON array of integers
     * makes the decoder throw.
     */
    fun decodeIntList(intList: String?): List<Int>? =
        intList?.let {
            Json { ignoreUnknownKeys = true }.run {
                decodeFromString(
                    serializersModule.serializer(Reflection.nullableTypeOf(List::class.java, KTypeProjection.invariant(Reflection.typeOf(Int::class.java)))),
                    it
                )
            } as List<Int>?
        }
}
