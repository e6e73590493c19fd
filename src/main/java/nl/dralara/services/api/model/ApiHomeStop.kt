/*
 * Home stop with four required strings, converted to and from JSON by ApiHomeStopJsonAdapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiHomeStop(
    public val id: String,
    public val label: String,
    public val displayLabel: String,
    public val icon: String,
)
