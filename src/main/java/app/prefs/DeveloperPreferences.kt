/*
 * Reads developer switches from the supplied SharedPreferences, each stored under its own property
 * name; booleans read false until set.
 */
package app.prefs

import android.content.SharedPreferences
import app.journey.parseLatLng
import resources.ResourceService
import com.google.android.gms.maps.model.LatLng
import nl.dralara.R

class DeveloperPreferences(private val prefs: SharedPreferences, resourceService: ResourceService) : PrefsBase() {

    val forceOpenStreetMap by BooleanPref()
    val hideIntercomLauncher by BooleanPref()
    var mockSelmemexEventToResetOnboarding by BooleanPref()
    /**
     * Reads the given string resource whenever no string is stored under this key.
     */
    val apiHeaderTicketingPaymentOverride by ResourcePref(resourceService[R.string.ticketingPaymentOverride])
    val useMock by BooleanPref()
    val useHTTPFallback by BooleanPref()
    val selectedMockData by StringSetPref()
    private val fakeGpsLatLng by StringPref()
    /**
     * Parses the stored fakeGpsLatLng string on each read; null when nothing is stored.
     */
    val fakeGpsLatLng2: LatLng?
        get() = fakeGpsLatLng?.parseLatLng()

    override fun getPreferences(): SharedPreferences = prefs

}
