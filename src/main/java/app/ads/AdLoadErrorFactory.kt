/*
 * Builds Google LoadAdError values from a code, message and domain, with no cause or response
 * info.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError

open class AdLoadErrorFactory {
    fun createLoadAdError(code: Int, message: String, domain: String): LoadAdError =
        LoadAdError(code, message, domain, null, null)
}
