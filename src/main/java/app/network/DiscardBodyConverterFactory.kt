/*
 * Lets Retrofit calls typed as Unit skip body parsing; for any other type it returns null, so
 * Retrofit asks the next factory.
 */
package app.network

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

// Supplies DiscardBodyConverter for calls declared to return Unit.
object DiscardBodyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): DiscardBodyConverter? =
        DiscardBodyConverter.takeIf { type == Unit::class.java }
}
