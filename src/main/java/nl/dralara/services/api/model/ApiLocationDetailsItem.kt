/*
 * Sealed parcelable base for location-detail items; label is optional, defaulting to null.
 */
package nl.dralara.services.api.model

import android.os.Parcelable

sealed class ApiLocationDetailsItem(val label: String? = null) : Parcelable
