/*
 * Hands each requested type to the shared KotlinxSerializer through serializer.c. The result goes
 * into a KotlinxRequestBodyConverter from c or a KotlinxResponseBodyConverter from d. Both
 * converters keep the same serializer for the actual work.
 */
package app.network3

import java.lang.reflect.Type
import retrofit2.d_2
import retrofit2.q_2
import wg.d0_2
import wg.f0_2
import wg.y_2

class KotlinxConverterFactory(
    private val contentType: y_2,
    private val serializer: KotlinxSerializer,
) : d_2.a_2() {
    override fun c(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: q_2
    ): d_2<*, d0_2> {
        // Only the request converter receives the content type; the response converter takes none.
        val kotlinxSerializer = serializer.c<Any>(type)
        return KotlinxRequestBodyConverter(
            contentType,
            kotlinxSerializer,
            serializer
        )
    }

    override fun d(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: q_2
    ): d_2<f0_2, *> {
        val kotlinxSerializer = serializer.c<Any>(type)
        return KotlinxResponseBodyConverter(kotlinxSerializer, serializer)
    }
}
