/*
 * Maps advertisement horizontal alignments to Android Gravity constants used to place the view.
 */
package nl.dralara.services.api.model

import android.view.Gravity

enum class ApiAdvertisementHorizontalAlignment(val gravity: Int) {
    Start(Gravity.START),
    Center(Gravity.CENTER_HORIZONTAL),
    End(Gravity.END);
}
