/*
 * Retrofit response converter that closes the body unread and yields Unit.
 */
package app.network

import okhttp3.ResponseBody
import retrofit2.Converter

object DiscardBodyConverter : Converter<ResponseBody, Unit> {
    override fun convert(value: ResponseBody) {
        value.close()
    }
}
