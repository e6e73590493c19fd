/*
 * Converts a nullable list of Disclosure to and from JSON text, using a serializer resolved at
 * runtime from a reflected nullable List<Disclosure> type.
 */
package app.consent3

import com.selmemex.mobilesdk.model.Disclosure
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class DisclosureListCodec {
    /**
     * The serializer's type is nullable, so a null list is written as the JSON literal null
     * instead of being rejected.
     */
    fun encodeDisclosures(disclosures: List<Disclosure>?): String =
        Json { ignoreUnknownKeys = true }.run {
            encodeToString(
                serializersModule.serializer(Reflection.nullableTypeOf(List::class.java, KTypeProjection.invariant(Reflection.typeOf(Disclosure::class.java)))),
                disclosures
            )
        }

    /**
     * A null argument returns null; the text null also decodes to null, and undeclared fields
     * inside each disclosure are skipped.
     */
    fun decodeDisclosures(disclosures: String?): List<Disclosure>? =
        disclosures?.let {
            Json { ignoreUnknownKeys = true }.run {
                decodeFromString(
                    serializersModule.serializer(Reflection.nullableTypeOf(List::class.java, KTypeProjection.invariant(Reflection.typeOf(Disclosure::class.java)))),
                    it
                )
            } as List<Disclosure>?
        }
}
