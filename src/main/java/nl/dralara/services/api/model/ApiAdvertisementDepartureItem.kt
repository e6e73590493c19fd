/*
 * A departure item that holds only advertisement parameters, parcelable and read from JSON by a
 * generated adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiAdvertisementDepartureItem(
    val advertisementParameters: ApiAdvertisementParameters,
) : ApiDepartureItem()
