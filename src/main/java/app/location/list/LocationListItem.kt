/*
 * Models each kind of row a location list can show as a sealed hierarchy, so a when over these
 * rows must cover every kind. Each row exposes an id. The current-location and contact rows
 * default to fixed ids, while section headers, contact addresses and normal locations take theirs
 * from the caller.
 */
package app.location.list

import nl.dralara.services.api.model.ApiContactLocation
import nl.dralara.services.api.model.ApiCurrentLocation
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.services.api.model.ContactLocationAddress

sealed class LocationListItem {
    abstract val id: String

    data class SectionHeader(
        override val id: String,
        val label: String,
        val contentDescription: String,
    ) : LocationListItem()

    /**
     * With the fixed default id, any two rows built without an explicit id share the same id.
     */
    data class CurrentLocation(
        override val id:String = "__CURRENT__",
        val location: ApiCurrentLocation,
    ) : LocationListItem()

    data class ContactLocation(
        override val id:String = "__CONTACT__",
        val location: ApiContactLocation,
    ) : LocationListItem()


    data class ContactAddressItem(
        override val id: String,
        val name: String,
        val address: String,
        val photo: String?,
        val location: ContactLocationAddress,
    ) : LocationListItem()

    /**
     * Only category and place are nullable; icon, label and both save fields have no default and
     * must always be passed.
     */
    data class NormalLocation(
        override val id: String,
        val location: ApiNormalLocation,
        val category: String? = null,
        val place: String? = null,
        val icon: String,
        val label: String,
        val saveIcon: Int,
        val labelIsBold: Boolean = false,
        val saveIconAccessible: String,
        val userLocationLoading: Boolean = false,
    ) : LocationListItem()
}
