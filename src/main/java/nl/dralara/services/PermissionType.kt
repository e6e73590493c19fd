/*
 * Maps the contacts and fine location runtime permissions to the texts used when asking for them.
 */
package nl.dralara.services

import androidx.annotation.StringRes
import nl.dralara.R

/**
 * Each constant carries a dialog title resource, the text shown after denial, and the Android
 * manifest permission string.
 */
enum class PermissionType(
    @StringRes val titleRes: Int,
    @StringRes val deniedTextRes: Int,
    val permissionName: String

) {

    Contacts(
        R.string.contact_permission_dialog_title,
        R.string.contact_permission_denied_dialog_text,
        android.Manifest.permission.READ_CONTACTS
    ),

    Location(
        R.string.fine_location_permission_dialog_title,
        R.string.fine_location_permission_denied_dialog_text,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )
    ;
}
