package nl.dralara.disturbances.ui.disturbancedetail

/**
 * Sealed, so the controller's when covers every row kind; a new subclass must be handled there.
 */
sealed class DetailItem {
    data class Title(val id: String, val title: String) : DetailItem()
    data class Subject(val id: String, val header: String, val body: String) : DetailItem()
}
