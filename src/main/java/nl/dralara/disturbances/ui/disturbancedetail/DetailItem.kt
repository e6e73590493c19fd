/*
 * Two row kinds for the disturbance detail list: title and subject.
 */
package nl.dralara.disturbances.ui.disturbancedetail

sealed class DetailItem {
    data class TitleItem(val id: String, val title: String) : DetailItem()
    data class SubjectItem(val id: String, val header: String, val body: String) : DetailItem()
}
