/*
 * Converts a TCStringDataRequest to and from JSON using a serializer looked up at runtime from its
 * reflected type. A null argument in either direction yields null.
 */
package app.consent3

import com.selmemex.mobilesdk.model.TCStringDataRequest
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class DataRequestCodec {
    fun parseRequest(value: String?): TCStringDataRequest? =
        value?.let {
            // Each call builds a new Json instance, and ignoreUnknownKeys keeps extra input fields
            // from failing the decode.
            Json { ignoreUnknownKeys = true }.run {
                decodeFromString(serializersModule.serializer(Reflection.typeOf(TCStringDataRequest::class.java)), it)
            } as TCStringDataRequest?
        }

    fun encodeRequest(request: TCStringDataRequest?): String? =
        request?.let {
            Json { ignoreUnknownKeys = true }.run {
                encodeToString(serializersModule.serializer(Reflection.typeOf(TCStringDataRequest::class.java)), it)
            }
        }
}
