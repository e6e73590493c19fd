/*
 * Turns an outgoing value into a request body by passing the content type, the saver from the
 * factory and the value to serializer.d.
 */
package app.network3

import lc.g_2
import retrofit2.d_2
import wg.d0_2
import wg.y_2

internal class KotlinxRequestBodyConverter<T : Any>(
    private val contentType: y_2,
    private val saver: g_2<T>,
    private val serializer: KotlinxSerializer,
) : d_2<T, d0_2> {
    override fun a(value: T): d0_2 = serializer.d(contentType, saver, value)
}
