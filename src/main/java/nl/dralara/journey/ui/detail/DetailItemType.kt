/*
 * Names three kinds of journey detail row: intermediate stop, disturbance alert, rental.
 */
package nl.dralara.journey.ui.detail

enum class DetailItemType {
    IntermediateStop,
    InfoAlertDisturbance,
    Rental
}
