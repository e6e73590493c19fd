/*
 * Turns a list of RentalFacilityItem values into Epoxy models, one per item, each keyed by the
 * item's id. Informational items only bind the item to their model. The four action kinds
 * (external link, dial, email, navigate) share the link model and differ only in the click
 * listener attached. Each listener builds an Intent when tapped and hands it, with a string
 * resource for the case where no app can handle it, to the fragment held through a weak reference.
 * If that fragment is gone, the tap does nothing.
 */
package nl.dralara.journey.ui.rental_facility

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import app.core.OpenStreetMapService
import content.EmailMessage
import app.extensions.clickHandler
import app.extensions.sendEmail
import java.lang.ref.WeakReference
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.startIntentAndRun
import nl.dralara.journey.RentalFacilityLinkBindingModel
import nl.dralara.journey.RentalFacilitySelfServiceBindingModel
import nl.dralara.journey.rentalFacilityAdditionalInformation
import nl.dralara.journey.rentalFacilityAvailability
import nl.dralara.journey.rentalFacilityDisturbance
import nl.dralara.journey.rentalFacilityLinkBinding
import nl.dralara.journey.rentalFacilityOpeningHours
import nl.dralara.journey.rentalFacilityOpeningSummary
import nl.dralara.journey.rentalFacilityPrice
import nl.dralara.journey.rentalFacilitySelfService
import nl.dralara.journey.rentalFacilitySingleRow
import nl.dralara.journey.rentalFacilityTextBlock
import nl.dralara.ui.util.DralaRaFragment
import resources.ResourceService

class RentalFacilityEpoxyController(
    private val fragmentReference: WeakReference<DralaRaFragment<*>>,
    private val openStreetMapService: OpenStreetMapService,
    private val resourceService: ResourceService
) : BaseEpoxyController<List<RentalFacilityItem>>() {
    /**
     * Models are added in the order of data, so the list order sets the screen order. Epoxy uses
     * the ids to match models across setData calls, so each item should carry a distinct id.
     */
    override fun buildModels(data: List<RentalFacilityItem>) {
        data.forEach { item ->
            when (item) {
                is RentalFacilityItem.AdditionalInformation -> rentalFacilityAdditionalInformation {
                    id(item.id)
                    item(item)
                }

                is RentalFacilityItem.Availability -> rentalFacilityAvailability {
                    id(item.id)
                    item(item)
                }

                is RentalFacilityItem.ExternalLink -> rentalFacilityLinkBinding {
                    id(item.id)
                    setLabel(item.label)
                    setIcon(item.iconRes)
                    setOnClick(externalLinkClick(item))
                }

                is RentalFacilityItem.Dial -> rentalFacilityLinkBinding {
                    id(item.id)
                    setLabel(item.label)
                    setIcon(item.iconRes)
                    setOnClick(callLinkClick(item))
                }

                is RentalFacilityItem.Disturbance -> rentalFacilityDisturbance {
                    id(item.id)
                    item(item)
                }

                is RentalFacilityItem.Email -> rentalFacilityLinkBinding {
                    id(item.id)
                    setLabel(item.label)
                    setIcon(item.iconRes)
                    setOnClick(emailLinkClick(item.emailMessage))
                }

                is RentalFacilityItem.Navigate -> rentalFacilityLinkBinding {
                    id(item.id)
                    setLabel(item.label)
                    setIcon(item.iconRes)
                    setOnClick(navigateLinkClick(item))
                }

                is RentalFacilityItem.OpeningHours -> rentalFacilityOpeningHours {
                    id(item.id)
                    setItem(item)
                }

                is RentalFacilityItem.OpeningSummary -> rentalFacilityOpeningSummary {
                    id(item.id)
                    setItem(item)
                }

                is RentalFacilityItem.Price -> rentalFacilityPrice {
                    id(item.id)
                    setItem(item)
                }

                is RentalFacilityItem.SelfService -> rentalFacilitySelfService {
                    id(item.id)
                    setItem(item)
                    // When linkUri is null, onClick receives null, so no listener is attached and
                    // the row cannot be tapped.
                    onClick(item.linkUri?.let { url -> selfServiceLinkClick(url.toUri()) })
                }

                is RentalFacilityItem.SingleRow -> rentalFacilitySingleRow {
                    id(item.id)
                    setItem(item)
                }

                is RentalFacilityItem.TextBlock -> rentalFacilityTextBlock {
                    id(item.id)
                    setItem(item)
                }
            }
        }
    }

    private fun externalLinkClick(item: RentalFacilityItem.ExternalLink): OnModelClickListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> = clickHandler {
        // Uri.parse does not validate the string. A malformed uri still yields an Intent, and
        // whether any app takes it is left to startActivity below.
        val uri = Uri.parse(item.uri)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent, item.missingApplicationRes)
    }

    private fun callLinkClick(item: RentalFacilityItem.Dial): OnModelClickListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> = clickHandler {
        val uri = Uri.parse(item.dialUri)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent, item.missingApplicationRes)
    }

    private fun selfServiceLinkClick(uri: Uri): OnModelClickListener<RentalFacilitySelfServiceBindingModel, DataBindingEpoxyModel.DataBindingHolder> = clickHandler {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent, R.string.no_browser_application)
    }

    private fun emailLinkClick(emailMessage: EmailMessage): OnModelClickListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> = clickHandler {
        // This path passes no error string. The email is sent only if both the fragment and its
        // activity still exist, and otherwise the tap is ignored.
        fragmentReference.get()?.activity?.let { activity ->
            activity.sendEmail(emailMessage)
        }
    }

    private fun navigateLinkClick(item: RentalFacilityItem.Navigate): OnModelClickListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> = clickHandler {
        // The OpenStreetMap setting chooses both the intent and the error text. When useOsmTiles()
        // is true, a generic map intent is built and a failure shows no_map_application. When it
        // is false, the intent is not generic and a failure shows no_google_maps_application.
        val intent = item.navigationParams.getMapIntent(
            resourceService = resourceService,
            useGenericIntent = openStreetMapService.useOsmTiles()
        )
        startActivity(
            intent = intent,
            noApplicationExceptionRes = when {
                openStreetMapService.useOsmTiles() -> R.string.no_map_application
                else -> R.string.no_google_maps_application
            }
        )
    }

    /**
     * This is the single launch point for the view, dial, self-service and navigate listeners. It
     * passes the intent and the no-app string resource to the fragment's startIntentAndRun.
     */
    private fun startActivity(
        intent: Intent,
        noApplicationExceptionRes: Int
    ) {
        // If the fragment has already been collected, get() returns null and nothing is launched
        // or shown.
        fragmentReference.get()?.let { fragment ->
            fragment.startIntentAndRun(intent, noApplicationExceptionRes)
        }
    }
}
