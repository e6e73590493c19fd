/*
 * Backs a nullable order ID property with a StringPref delegate over the given SharedPreferences.
 */
package app.prefs

import android.content.SharedPreferences

class PaymentPreferences(
    private val prefs: SharedPreferences,
) : PrefsBase() {

    var orderIdInPayment: String? by StringPref()

    override fun getPreferences(): SharedPreferences = prefs

}
