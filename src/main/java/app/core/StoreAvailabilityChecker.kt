/*
 * Checks whether the mobile services for the store type saved in preferences are usable: Google
 * Play services or Huawei Mobile Services. For that store it returns true on success. Otherwise it
 * shows the vendor's error dialog on the given activity and returns false. isPlayServicesAvailable
 * is a Google-only check that shows nothing.
 */
package app.core

import android.app.Activity
import android.content.Context
import app.model.StoreType
import app.prefs.AppPreferences
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

class StoreAvailabilityChecker(private val preferencesService: AppPreferences) {
    private val googleApiAvailability = GoogleApiAvailability.getInstance()
    private val huaweiApiAvailability = HuaweiApiAvailability.getInstance()

    /**
     * Any code other than SUCCESS, such as services missing or out of date, shows Google's error
     * dialog and returns false.
     */
    private fun checkPlayServices(activity: Activity): Boolean {
        val code = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        return when {
            code == ConnectionResult.SUCCESS -> true
            else -> {
                googleApiAvailability.showErrorDialogFragment(activity, code, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
                false
            }
        }
    }

    private fun checkHuaweiServices(activity: Activity): Boolean {
        // The Huawei check is given the required services version code, so an outdated install
        // also fails.
        val code = huaweiApiAvailability.isHuaweiMobileServicesAvailable(activity, HuaweiApiAvailability.SERVICES_VERSION_CODE)
        return when {
            code == com.huawei.hms.api.ConnectionResult.SUCCESS -> true
            else -> {
                huaweiApiAvailability.showErrorDialogFragment(
                    activity,
                    code,
                    HuaweiApiAvailability.SERVICES_VERSION_CODE
                )
                false
            }
        }
    }

    fun isPlayServicesAvailable(context: Context): Boolean {
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * The when has no else, so adding a StoreType value forces a new branch here.
     */
    fun checkStoreAvailability(activity: Activity): Boolean = when (preferencesService.appStore) {
        StoreType.PlayStore -> checkPlayServices(activity)
        StoreType.AppGallery -> checkHuaweiServices(activity)
    }
}
