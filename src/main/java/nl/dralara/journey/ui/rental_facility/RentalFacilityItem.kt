/*
 * Models the rows of a rental facility detail list as a closed set of immutable variants, each
 * carrying a string id plus the already-formatted text and resource ids that one row needs.
 * Because the hierarchy is sealed, a when over RentalFacilityItem can cover every variant without
 * an else branch, so adding a variant forces each such when to handle it.
 */
package nl.dralara.journey.ui.rental_facility

import content.EmailMessage
import app.model.AvailabilityStatus
import app.model.ColorToken
import nl.dralara.R
import nl.dralara.domain.NavigationParams

sealed class RentalFacilityItem {
	data class OpeningSummary(
		val id: String,
		val location: String?,
		val address: String?,
		val label: String,
		val labelColor: ColorToken,
	) : RentalFacilityItem()

	data class Availability(
		val id: String,
		val label: String,
		val description: String,
		val amount: String,
		val contentDescription: String,
		val status: AvailabilityStatus,
	) : RentalFacilityItem()

	/**
	 * Unlike Dial, the icon and the message resource for a missing handling application have
	 * defaults here, so callers need pass only id, label and uri.
	 */
	data class ExternalLink(
		val id: String,
		val iconRes: Int = R.drawable.ic_arrow_diagonal_dark,
		val label: String,
		val uri: String,
		val missingApplicationRes: Int = R.string.no_browser_application,
	) : RentalFacilityItem()

	data class Dial(
		val id: String,
		val iconRes: Int,
		val label: String,
		val dialUri: String,
		val missingApplicationRes: Int,
	) : RentalFacilityItem()

	data class Email(
		val id: String,
		val iconRes: Int,
		val label: String,
		val emailMessage: EmailMessage,
	) : RentalFacilityItem()

	data class Price(
		val id: String,
		val label: String,
		val price: String,
	) : RentalFacilityItem()

	data class TextBlock(
		val id: String,
		val heading: String,
		val text: CharSequence? = null,
		val marginTopRes: Int? = null,
	) : RentalFacilityItem()

	data class OpeningHours(
		val id: String,
		val label: String,
		val value: String,
	) : RentalFacilityItem()

	data class SingleRow(
		val id: String,
		val start: String,
		val end: String,
		val text: String? = null,
	) : RentalFacilityItem()

	data class Disturbance(
		val id: String,
		val heading: String,
		val text: String,
	) : RentalFacilityItem()

	data class AdditionalInformation(
		val id: String,
		val value: String,
	) : RentalFacilityItem()

	data class Navigate(
		val id: String,
		val iconRes: Int,
		val label: String,
		val navigationParams: NavigationParams,
	) : RentalFacilityItem()

	/**
	 * linkUri is nullable while linkLabel is not, so a label can be present without any target
	 * uri.
	 */
	data class SelfService(
		val id: String,
		val label: String,
		val linkLabel: String,
		val linkUri: String?,
	) : RentalFacilityItem()
}
