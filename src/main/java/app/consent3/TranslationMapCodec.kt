/*
 * Converts a nullable map from String keys to Translation values to and from a JSON object, using
 * a serializer resolved at runtime from a reflected nullable Map<String, Translation> type. The
 * map's keys become the object's member names.
 */
package app.consent3

import com.selmemex.mobilesdk.model.Translation
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class TranslationMapCodec {
    /**
     * A null map is written as the JSON literal null; otherwise each entry becomes one member, so
     * the key en yields a member en holding that Translation's fields.
     */
    fun encodeTranslations(map: Map<String, Translation>?): String =
        Json { ignoreUnknownKeys = true }.run {
            encodeToString(
                serializersModule.serializer(
                    Reflection.nullableTypeOf(
                        Map::class.java,
                        KTypeProjection.invariant(Reflection.typeOf(String::class.java)),
                        KTypeProjection.invariant(Reflection.typeOf(Translation::class.java))
                    )
                ),
                map
            )
        }

    /**
     * A null argument returns null; fields inside a Translation that the model does not declare
     * are skipped because of ignoreUnknownKeys.
     */
    fun decodeTranslations(map: String?): Map<String, Translation>? =
        map?.let {
            Json { ignoreUnknownKeys = true }.run {
                decodeFromString(
                    serializersModule.serializer(
                        Reflection.nullableTypeOf(
                            Map::class.java,
                            KTypeProjection.invariant(Reflection.typeOf(String::class.java)),
                            KTypeProjection.invariant(Reflection.typeOf(Translation::class.java))
                        )
                    ),
                    it
                )
            } as Map<String, Translation>?
        }
}
