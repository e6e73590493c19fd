/*
 * Checks a runtime permission and, for location, the device location settings, and exposes the
 * outcome as LiveData. If the permission is already held, checkSettingsAndPermissions returns a
 * LiveData that is already successful. Otherwise PermissionLiveData launches a coroutine that
 * requests the permission, offers the app settings page if the permission is permanently denied,
 * and then verifies the location settings. It posts Success, or a Failure wrapping whatever was
 * thrown.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.extensions.showAlertDialog
import app.location.CurrentLocationSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nl.dralara.R
import nl.dralara.services.PermissionException
import nl.dralara.services.PermissionType
import nl.dralara.services.current_location.CurrentLocationResolutionException

/**
 * The location-settings resolution reports back to the fragment under this request code.
 */
internal const val REQUEST_CHECK_LOCATION_SETTINGS = 2347

class SettingsPermissionsService(
    private val context: Context,
    private val locationProvider: CurrentLocationSource,
) {
    /**
     * Requests the permission and turns a refusal into a PermissionException. If the permission is
     * permanently denied, a dialog offers to open this app's system details page.
     */
    private suspend fun checkPermission(activity: Activity, permissionType: PermissionType) {
        PermissionRequester.requestPermission(
            activity,
            permissionType.permissionName,
            null,
            onPermanentlyDenied = {
                activity.showAlertDialog {
                    setTitle(permissionType.titleRes)
                    setMessage(permissionType.deniedTextRes)
                    setPositiveButton(R.string.permission_denied_settings_button) { dialog, _ ->
                        Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", activity.packageName, null)
                        }.also { activity.startActivity(it) }
                            .also { dialog.dismiss() }
                    }
                    setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                }
            }
        ).also { permissionGranted ->
            if (!permissionGranted) {
                throw PermissionException(permissionType)
            }
        }
    }

    private suspend fun checkRequiredSettingsAndPermissions(
        fragment: Fragment?,
        permissionType: PermissionType
    ) {
        // Without a fragment there is no activity to ask from, so this counts as a denial.
        if (fragment == null) {
            throw PermissionException(permissionType)
        }

        checkPermission(fragment.requireActivity(), permissionType)
        if (permissionType == PermissionType.Location) {
            try {
                locationProvider.checkLocationSettings2(fragment.requireActivity())
            } catch (e: CurrentLocationResolutionException) {
                // Let the user resolve the location settings
                fragment.startIntentSenderForResult(e.intentSender, REQUEST_CHECK_LOCATION_SETTINGS, null, 0, 0, 0, null)
                // The resolution dialog has been launched, but the check still fails here. The
                // user's choice only comes back later under REQUEST_CHECK_LOCATION_SETTINGS.
                throw e
            }
        }
    }

    fun checkSettingsAndPermissions(
        fragment: Fragment?,
        permissionType: PermissionType
    ): LiveData<PermissionResult>
    = if (hasPermission(permissionType)) {
        GrantedLiveData()
    } else {
        PermissionLiveData(fragment, permissionType)
    }

    fun hasPermission(permissionType: PermissionType): Boolean =
        ContextCompat.checkSelfPermission(context, permissionType.permissionName) == PackageManager.PERMISSION_GRANTED

    inner class PermissionLiveData(
        private val fragment: Fragment?,
        private val permissionType: PermissionType,
    ) : LiveData<PermissionResult>(), CoroutineScope {

        private val coroutineScopeContext: CoroutineContext = SupervisorJob()
        override val coroutineContext: CoroutineContext
            get() = coroutineScopeContext

        init {
            // The check starts as soon as this LiveData is created, not when it gets its first
            // observer.
            launch {
                try {
                    checkRequiredSettingsAndPermissions(fragment, permissionType)
                    // postValue is used because the context has no dispatcher, so launch runs on
                    // Dispatchers.Default and not on the main thread.
                    postValue(PermissionResult.Success)
                } catch (th: Throwable) {
                    // Any throwable becomes a Failure, including PermissionException and
                    // CurrentLocationResolutionException.
                    postValue(PermissionResult.Failure(th))
                }
            }
        }
    }

    /**
     * Holds Success from creation, for any observer that attaches.
     */
    class GrantedLiveData : LiveData<PermissionResult>() {
        init {
            postValue(
                PermissionResult.Success
            )
        }
    }
}
