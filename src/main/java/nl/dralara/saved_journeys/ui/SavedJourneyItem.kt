/*
 * Sealed parent of the parcelable saved journey entries, such as SavedJourney and Message.
 */
package nl.dralara.saved_journeys.ui

import android.os.Parcelable

sealed class SavedJourneyItem : Parcelable
