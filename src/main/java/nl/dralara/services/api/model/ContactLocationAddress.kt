/*
 * Holds a contact's address as a location marked for Parcelize and read or written as JSON by a
 * generated Moshi adapter; only latLong has a default, null.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContactLocationAddress(
    val id: String,
    override val label: String,
    override val displayLabel: String,
    override val latLong: LatLng? = null,
    val address: String,
    val photo: String?
) : ApiLocation()
