/*
 * Converts advertisement sizes between JSON strings of the form WIDTHxHEIGHT and
 * ApiAdvertisementSize.
 */
package nl.dralara.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nl.dralara.services.api.model.ApiAdvertisementSize

class AdvertisementSizeAdapter {

    @FromJson
    fun fromJson(value: String): ApiAdvertisementSize {
        // Uses find rather than a full match, so "ad 300x250px" still gives width 300 and height
        // 250; a string with no digits-x-digits run throws.
        val matchResult = sizePattern.find(value)
            ?: throw RuntimeException("Expected size format is ${sizePattern.pattern}")
        val (width, height) = matchResult.destructured
        return ApiAdvertisementSize(width.toInt(), height.toInt())
    }

    @ToJson
    fun toJson(value: ApiAdvertisementSize) = "${value.width}x${value.height}"

    companion object SizeAdapterDefaults {

        private val sizePattern = "(\\d+)x(\\d+)".toRegex()
    }
}
