/*
 * Searches the device contacts for postal addresses whose contact name contains the query, and
 * returns them as one unlabeled location section. searchContactAddresses first runs the contacts
 * permission check. It then queries the postal address table and turns each row into a
 * ContactLocationAddress through readContactAddress, dropping any row it cannot read.
 */
package app.core

import com.q42.tolbaaken.LogLevel
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import app.logging.Logger
import nl.dralara.services.PermissionType
import nl.dralara.services.api.model.ApiLocationsSection
import nl.dralara.services.api.model.ContactLocationAddress

class ContactAddressSearch(
    private val permissionsService: SettingsPermissionsService,
    val context: Context,
) {
    /**
     * Returns null instead of throwing when any column is missing or unreadable, including a
     * missing thumbnail column. The failure is logged as a warning only when Logger.target is set.
     * Newlines in the address become spaces, so "Street 1\nCity" is stored as "Street 1 City", and
     * the photo stays null when the thumbnail column holds null.
     */
    private fun readContactAddress(cursor: Cursor): ContactLocationAddress? {
        var result: ContactLocationAddress? = null

        try {
            val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal._ID))
            val name =
                cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
            val firstLine =
                cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME))
            val secondLine =
                cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.DATA1))
            val address = secondLine.replace('\n', ' ')
            val thumbIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.PHOTO_THUMBNAIL_URI)
            val thumbUri =
                if (cursor.isNull(thumbIndex)) {
                    null
                } else {
                    cursor.getString(
                        thumbIndex,
                    )
                }

            result =
                ContactLocationAddress(
                    id = id,
                    label = name,
                    displayLabel = firstLine,
                    address = address,
                    photo = thumbUri,
                )
        } catch (ex: Exception) {
            Logger.target?.let { target ->
                Logger.log(target, null, "Could not find contact", ex, LogLevel.Warn)
            }
        }

        return result
    }

    suspend fun searchContactAddresses(query: String): List<ApiLocationsSection> {
        permissionsService.checkSettingsAndPermissions(
            null,
            permissionType = PermissionType.Contacts,
        )

        val projection =
            arrayOf(
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                ContactsContract.CommonDataKinds.StructuredPostal.DATA1,
            )
        // Only rows with an address match. The query is wrapped in % wildcards and passed as a
        // bound argument, so "an" matches any name containing "an", and an empty query matches
        // every contact with an address. A % or _ typed by the user also acts as a wildcard.
        val selection =
            "${ContactsContract.CommonDataKinds.StructuredPostal.DATA1} NOT NULL " +
                "AND ${ContactsContract.Contacts.DISPLAY_NAME} LIKE ?"
        val selectionParams = arrayOf("%$query%")
        val sortOrder = "${ContactsContract.Contacts.DISPLAY_NAME} ASC"

        val contacts = mutableListOf<ContactLocationAddress>()
        val cursor =
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                projection,
                selection,
                selectionParams,
                sortOrder,
            )
        // A null cursor gives an empty list with no section. A query with no matching rows still
        // gives one section whose locations list is empty, and use closes the cursor in both
        // cases.
        cursor?.use {
            while (cursor.moveToNext()) {
                val contact = readContactAddress(cursor)
                if (contact != null) {
                    contacts.add(contact)
                }
            }

            return listOf(ApiLocationsSection(label = null, locations = contacts))
        }

        return listOf<ApiLocationsSection>()
    }
}
