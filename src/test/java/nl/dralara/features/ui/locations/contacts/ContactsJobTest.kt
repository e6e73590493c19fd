/*
 * Registers a fake contacts provider under the contacts authority and grants READ_CONTACTS, then
 * starts at home. It navigates to the from/to search with the origin selected, opens the contacts
 * entry, searches a name and checks that the chosen postal address fills the origin field. The
 * provider filters its two fixed rows by the first selection argument, which is how a typed name
 * narrows the list. Both the provider and the permission are set up before the app starts, so the
 * contacts screen finds them when it queries.
 */
package nl.dralara.features.ui.locations.contacts

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.ui.home.HomeScreens
import nl.dralara.features.ui.home.HomeScreens.search
import nl.dralara.features.ui.locations.FromToFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import nl.dralara.features.R as FR

/**
 * Job 9: the origin from a contact's postal address: the from/to search's "Contacten" entry lists the
 * device's contacts (the contacts provider; READ_CONTACTS granted), a typed name narrows them, and
 * the chosen address becomes the origin.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsJobTest {
    @get:Rule
    val backend = BackendRule()

    /** The device's contacts with a postal address, as the contacts provider answers the app's query. */
    class DeviceContacts : ContentProvider() {
        // Each row holds an id, a display name and a postal address, with a newline between the
        // street and the town.
        private val rows = listOf(
            arrayOf("1", "Oma Jansen", "Lindelaan 12\nStad"),
            arrayOf("2", "Piet de Vries", "Parkweg 44\nStad"),
        )

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            // Takes the first selection argument and strips percent signs from both ends, so the
            // LIKE pattern "%oma%" becomes "oma".
            val like = args?.firstOrNull().orEmpty().trim('%')
            // Columns in the order addRow fills them: id, display name, photo thumbnail, then
            // DATA1 for the address.
            val columns = arrayOf(
                ContactsContract.CommonDataKinds.StructuredPostal._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.StructuredPostal.PHOTO_THUMBNAIL_URI,
                ContactsContract.CommonDataKinds.StructuredPostal.DATA1,
            )
            return MatrixCursor(columns).apply {
                // Names are matched ignoring case, and the thumbnail column is always null.
                rows.filter { it[1].contains(like, ignoreCase = true) }.forEach { addRow(arrayOf(it[0], it[1], null, it[2])) }
            }
        }
        // The test never writes contacts, so these answer with no type, no inserted row and zero
        // rows changed.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun contactsAddressBecomesTheOrigin() {
        // Registering the provider under ContactsContract.AUTHORITY sends the app's contacts
        // queries to DeviceContacts.
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val app = HomeScreens.startAtHome()
        // Where home's planner card goes: the from/to search, origin first.
        app.activity.runOnUiThread {
            // Default PlannerOptions and JourneyPart.From, so the search fills the origin rather
            // than the destination.
            app.navController.navigate(FR.id.nav_graph_from_to, bundleOf("plannerOptions" to PlannerOptions(), "journeyPart" to JourneyPart.From))
        }
        app.waitUntil { app.currentFragment is FromToFragment }
        // The "Contacten" suggestion row opens the contacts list, which queries DeviceContacts.
        app.tapRow(R.id.location_suggestions, "Contacten")
        app.waitUntil { app.currentFragment is FromToContactsFragment }

        // Of the two rows, only "Oma Jansen" contains "oma" ignoring case, so the provider's
        // filter leaves that row alone.
        app.search("oma", "Oma Jansen")

        app.waitUntil { app.currentFragment is FromToFragment }
        // Waits for the address's street, then checks the town from the same address once the
        // field is filled.
        app.waitUntil { app.view<TextView>(FR.id.location_from).text.toString().contains("Lindelaan 12") }
        assertTrue(app.view<TextView>(FR.id.location_from).text.toString().contains("Stad"))
    }
}
