/*
 * Carries a calamity notice parsed by Moshi; isSpecified is required, and every text field may be
 * null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCalamity(
    val isSpecified: Boolean,
    val title: String?,
    val subTitle: String?,
    val summary: String?,
    val content: String?,
    val url: String?
)
