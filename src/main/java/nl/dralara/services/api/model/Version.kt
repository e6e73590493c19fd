/*
 * Holds a three-part version number, read and written as JSON by a Moshi adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Version(
    @Json(name = "major") val major: Int,
    @Json(name = "minor") val minor: Int,
    @Json(name = "build") val build: Long,
) {
    /**
     * Prints dotted parts, e.g. major 2, minor 5, build 1031 gives 2.5.1031.
     */
    override fun toString(): String = "$major.$minor.$build"
}
