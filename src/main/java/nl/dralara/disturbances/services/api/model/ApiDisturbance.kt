/*
 * Holds one disturbance from the API, with its id, type, title, description and subjects, as a
 * parcelable ApiDisturbanceItem subtype.
 */
package nl.dralara.disturbances.services.api.model

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiDisturbance(

    val id: String,
    val disturbanceType: ApiDisturbanceType,
    val title: String,
    val description: String,
    val subjects: List<ApiDisturbanceSubject>

) : ApiDisturbanceItem()
