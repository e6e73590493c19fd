/*
 * Calamity details read from JSON: a flag, four text fields and an optional url, the only field
 * that may be null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHomeCalamity(
    val isSpecified: Boolean,
    val title: String,
    val subTitle: String,
    val summary: String,
    val content: String,
    val url: String?,
) {
    override fun toString(): String {
        return "ApiHomeCalamity(isSpecified=$isSpecified, title=$title, subTitle=$subTitle, " +
            "summary=$summary, content=$content, url=$url)"
    }
}
