package nl.dralara.ticketing.ui.ticketingpersoninfo

data class PersonInfoListItem(
    val id: String,
    val title: String,
    val firstName: String,
    val surname: String,
) {
    /**
     * Computed once at construction, and copy() recomputes them for changed names.
     */
    val firstNameEmpty = firstName.isEmpty()
    val surnameEmpty = surname.isEmpty()
}
