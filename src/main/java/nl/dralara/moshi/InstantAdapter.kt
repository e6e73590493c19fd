/*
 * Converts Instant to and from ISO-8601 text; toString gives a form that parse reads back.
 */
package nl.dralara.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

class InstantAdapter {

    @FromJson
    fun fromJson(value: String): Instant = Instant.parse(value)

    @ToJson
    fun toJson(value: Instant) = value.toString()
}
