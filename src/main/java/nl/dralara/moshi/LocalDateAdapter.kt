/*
 * Converts LocalDate to and from yyyy-MM-dd text; parse's default ISO format matches the written
 * pattern, so values round-trip.
 */
package nl.dralara.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {

    @FromJson
    fun fromJson(value: String): LocalDate = LocalDate.parse(value)

    @ToJson
    fun toJson(value: LocalDate) = value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}
