/*
 * Holds one person's names for a list row, plus emptiness flags computed once when each instance
 * is built.
 */
package nl.dralara.ticketing.ui.ticketingpersoninfo

data class PersonInfoListItem(
    val id: String,
    val title: String,
    val firstName: String,
    val surname: String,
) {
    @get:JvmName("isFirstNameEmpty")
    val firstNameEmpty = firstName.isEmpty()
    @get:JvmName("isSurnameEmpty")
    val surnameEmpty = surname.isEmpty()
}
