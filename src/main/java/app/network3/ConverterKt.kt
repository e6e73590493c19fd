/*
 * Builds a KotlinxConverterFactory from the given content type and from the receiver wrapped in
 * KotlinxSerializer.Factory.
 */
package app.network3

import lc.k_2
import retrofit2.d_2
import wg.y_2

fun k_2.asConverterFactory(
    contentType: y_2
): d_2.a_2 = KotlinxConverterFactory(contentType, KotlinxSerializer.Factory(this))
