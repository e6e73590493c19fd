/*
 * Reads a response body into T by passing the factory's loader and the body to serializer.a.
 */
package app.network3

import lc.b_2
import retrofit2.d_2
import wg.f0_2

internal class KotlinxResponseBodyConverter<T : Any>(
    private val loader: b_2<T>,
    private val serializer: KotlinxSerializer,
) : d_2<f0_2, T> {
    override fun a(value: f0_2): T = serializer.a(loader, value)
}
