/*
 * Marks that a rental facility has been selected.
 */
package nl.dralara.ui

enum class RentalFacilityChoice {
  SelectedRentalFacility,
}
