/*
 * Turns a flat list of location items into Epoxy models: section headers, normal, current, contact
 * and contact-address rows. It walks the list in order and prefixes each row's model id with the
 * id of the header most recently seen, so a location that appears under two headers still gets two
 * distinct ids. Clicks are routed to the callbacks passed in the constructor; the save toggle uses
 * one handler that is shared by all normal rows.
 */
package nl.dralara.ui.locations

import android.net.Uri
import android.widget.ImageView
import app.extensions.clickHandler
import app.location.list.LocationListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import nl.dralara.LocationContactAddressBindingModel
import nl.dralara.LocationContactBindingModel
import nl.dralara.LocationCurrentBindingModel
import nl.dralara.LocationNormalModel
import nl.dralara.LocationSectionHeaderModel
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.services.api.model.ApiContactLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation

class LocationsEpoxyController(
    private val onSelectLocation: (location: ApiLocation) -> Unit,
    private val onContactSelected: ((location: ApiContactLocation) -> Unit)?,
    private val onToggleSaveLocation: (location: ApiNormalLocation) -> Unit,
    private val saveOptionIsVisible: Boolean = true,
) : BaseEpoxyController<List<LocationListItem>>() {

    /**
     * Created once and reused by every normal row; it reads the location from the clicked model's
     * listItem.
     */
    private val onClickToggleSave = clickHandler<LocationNormalModel> {
        onToggleSaveLocation(it.listItem.location)
    }

    override fun buildModels(data: List<LocationListItem>) {
        // Rows that come before any header get this prefix; for example, item id "7" becomes "No
        // header7", and under header "sectionHeaderRecent" it becomes "sectionHeaderRecent7".
        var header = "No header"
        data.forEach {
            when (it) {
                is LocationListItem.SectionHeader -> {
                    header = it.id
                    buildSectionHeader(it)
                }
                is LocationListItem.NormalLocation -> buildLocationItem(it, header)
                is LocationListItem.CurrentLocation -> buildLocationItem(it, header)
                is LocationListItem.ContactLocation -> buildLocationItem(it, header)
                is LocationListItem.ContactAddressItem -> buildLocationItem(it, header)
            }
        }
    }

    /**
     * Returns null when there is no data or no normal location in it.
     */
    fun getFirstLocation(): LocationListItem.NormalLocation? =
        currentData?.firstOrNull { it is LocationListItem.NormalLocation } as? LocationListItem.NormalLocation

    private fun buildLocationItem(listItem: LocationListItem.NormalLocation, header: String) {
        // The save toggle is bound even when saveOptionIsVisible is false; the model receives that
        // flag as well.
        LocationNormalModel().id(header + listItem.id)
            .listItem(listItem)
            .saveOptionIsVisible(saveOptionIsVisible)
            .onClickToggleSave(onClickToggleSave)
            .onClick { _ -> onSelectLocation(listItem.location) }
            .addTo(this)
    }

    private fun buildLocationItem(listItem: LocationListItem.CurrentLocation, header: String) {
        LocationCurrentBindingModel().id(header + listItem.id)
            .listItem(listItem)
            .onClick { _ -> onSelectLocation(listItem.location) }
            .addTo(this)
    }

    private fun buildLocationItem(listItem: LocationListItem.ContactLocation, header: String) {
        // When onContactSelected is null, tapping a contact does nothing.
        LocationContactBindingModel().id(header + listItem.id)
            .listItem(listItem).onClick { _ ->
                onContactSelected?.invoke(listItem.location)
        }.addTo(this)
    }

    private fun buildLocationItem(listItem: LocationListItem.ContactAddressItem, header: String) {
        val binding = LocationContactAddressBindingModel().id(header + listItem.id)
            .listItem(listItem)
            .onClick { _ -> onSelectLocation(listItem.location) }

        // With no photo, the bind hook clears any earlier load from a recycled thumbnail.
        if(listItem.photo != null) {
            // The photo string is parsed as a Uri and drawn circle-cropped into the thumbnail on
            // each bind.
            binding.onBind { _, holder, _ ->
                Glide.with(holder.dataBinding.root.context)
                    .load(Uri.parse(listItem.photo))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.dataBinding.root.findViewById<ImageView>(R.id.location_contact_thumbnail)!!)
            }
        } else {
            binding.onBind { _, holder, _ ->
                Glide.with(holder.dataBinding.root.context)
                    .clear(holder.dataBinding.root.findViewById<ImageView>(R.id.location_contact_thumbnail)!!)
            }
        }

        binding.addTo(this)
    }

    private fun buildSectionHeader(listItem: LocationListItem.SectionHeader) {
       // Header ids are used without a prefix; they already contain the section label.
       LocationSectionHeaderModel().id(listItem.id)
            .item(listItem)
            .addTo(this)
    }
}
