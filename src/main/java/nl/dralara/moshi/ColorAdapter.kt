/*
 * Maps color strings in JSON to ApiColor and back, turning unparsable strings into magenta instead
 * of failing; a null string gives null.
 */
package nl.dralara.moshi

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.logging.Logger

class ColorAdapter {

    @FromJson
    fun fromJson(value: String?) = value?.let {
        ApiColor(
            try {
                Color.parseColor(value)
            } catch (exception: IllegalArgumentException) {
                Logger.w(exception) { "Json value for ApiColor should be in hexadecimal format #AARRGGBB or #RRGGBB, but was $value" }
                Color.MAGENTA
            }
        )
    }

    @ToJson
    fun toJson(value: ApiColor) = String.format("#%08X", value.colorInt)
}
