/*
 * Selects which of a person's two name fields an update or reset acts on.
 */
package nl.dralara.ticketing.ui.ticketingpersoninfo

enum class NameField {
    First,
    Surname
}
