/*
 * Pairs each vertical alignment with the Android Gravity constant stored in gravity.
 */
package nl.dralara.services.api.model

import android.view.Gravity

@Suppress("unused")
enum class ApiAdvertisementVerticalAlignment(
    val gravity: Int
) {
    Top(Gravity.TOP),
    Center(Gravity.CENTER_VERTICAL),
    Bottom(Gravity.BOTTOM)
}
