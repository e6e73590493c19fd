/*
 * Runs location-dependent actions only after the needed permission is granted.
 * runWithLocationAccess picks the permission from the kind of location. For the current location,
 * it also keeps the action in pendingBlock so onActivityResult can start it again after the
 * location-settings screen returns OK. Each check takes only the first permission result, and the
 * action runs only on Success. Saving or deleting a location first goes through a consent step.
 */
package nl.dralara.ui.locations

import android.app.Activity
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.core.PermissionResult
import app.core.REQUEST_CHECK_LOCATION_SETTINGS
import app.core.SettingsPermissionsService
import app.extensions.take
import javax.inject.Inject
import app.location.CurrentLocationService
import nl.dralara.services.ConsentDialogType
import nl.dralara.services.PermissionType
import nl.dralara.services.api.model.ApiContactLocation
import nl.dralara.services.api.model.ApiCurrentLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.ui.util.DralaRaFragment

abstract class LocationsBaseFragment<T : ViewBinding> : DralaRaFragment<T>() {
    @Inject
    lateinit var currentLocationService: CurrentLocationService

    @Inject
    lateinit var settingsPermissionsService: SettingsPermissionsService

    abstract val viewModel: AbstractLocationsViewModel

    protected abstract val controller: LocationsEpoxyController

    /**
     * Set only for current-location requests, so onActivityResult knows what to resume.
     */
    private var pendingBlock: (() -> Unit)? = null

    fun runWithLocationAccess(location: ApiLocation?, block: () -> Unit) {
        // For example, ApiCurrentLocation asks for location permission and ApiContactLocation asks
        // for contacts permission. Any other location, null included, runs the block at once.
        when (location) {
            is ApiCurrentLocation -> {
                pendingBlock = block
                // If the store availability check fails, nothing runs now, but the block stays in
                // pendingBlock.
                if (apiAvailabilityService.checkStoreAvailability(requireActivity())) {
                    observePermission(PermissionType.Location, block)
                }
            }
            is ApiContactLocation -> observePermission(PermissionType.Contacts, block)
            else -> block()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // Re-run the pending current-location block after a successful resolution result
            REQUEST_CHECK_LOCATION_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // observePermission uses viewLifecycleOwner, which throws when the fragment
                    // has no view.
                    view ?: return
                    pendingBlock ?: return
                    // The !! holds because pendingBlock was checked for null on the line above.
                    observePermission(PermissionType.Location, pendingBlock!!)
                }
                else -> Unit
            }
        }
    }

    protected fun onToggleSaveLocation(location: ApiNormalLocation) {
        // deleteOrSaveLocation runs only from inside the consent flow's callback.
        launchActionRequired(ConsentDialogType.AddLocation) {
            viewModel.deleteOrSaveLocation(location)
        }
    }

    private fun observePermission(type: PermissionType, block: () -> Unit) {
        // take(1) handles one result per request, and the observer is tied to the view's
        // lifecycle. A Failure result is simply dropped.
        settingsPermissionsService.checkSettingsAndPermissions(this, type)
            .take(1)
            .observe(viewLifecycleOwner) { result ->
                result ?: return@observe
                when (result) {
                    is PermissionResult.Failure -> Unit
                    is PermissionResult.Success -> block()
                }
            }
    }
}
