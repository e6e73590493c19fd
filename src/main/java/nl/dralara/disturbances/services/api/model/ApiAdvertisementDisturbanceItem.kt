/*
 * Carries an advertisement entry in a disturbance list: a required id plus its advertisement
 * parameters, as a parcelable ApiDisturbanceItem subtype.
 */
package nl.dralara.disturbances.services.api.model

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.dralara.services.api.model.ApiAdvertisementParameters

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiAdvertisementDisturbanceItem(

    val id: String,
    val advertisementParameters: ApiAdvertisementParameters


) : ApiDisturbanceItem()
