/*
 * Sealed set of SelmeMex errors, each a singleton object that only supplies its string resource
 * id.
 */
package app.core

import app.resources.ResourceMessage
import nl.dralara.R

sealed class SelmeMexError : ResourceMessage() {

    object NoData : SelmeMexError() {
        override val messageResId = R.string.error_selmemex_no_data
    }

    object NoVendors : SelmeMexError() {
        override val messageResId = R.string.error_selmemex_no_vendors
    }
}
