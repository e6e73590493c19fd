/*
 * Stores a loaded vendor list in the shared consent state and initializes it, then applies the
 * screen if the configuration already arrived. Through the same two shared flags as
 * ConfigurationCallback, the last load to succeed applies the screen.
 */
package com.selmemex.mobilesdk.ui.activity

import app.consent2.logError
import app.privacy.FenviNiaDetailPresenter as ConsentState
import com.selmemex.mobilesdk.model.VendorList
import errors.LRError
import listeners.VendorListListener
import kotlin.jvm.internal.Ref

internal class VendorListCallback(
    private val vendorListLoaded: Ref.BooleanRef,
    private val configurationLoaded: Ref.BooleanRef,
    private val screen: ParentHomeScreen
) : VendorListListener {
    /**
     * Handles vendor list load callbacks.
     */
    override fun onVendorListLoaded(list: VendorList?, error: LRError?) {
        if (list != null) {
            vendorListLoaded.element = true
            ConsentState.vendorList = list
            // Runs after vendorList is assigned, so initialization works on the new list.
            ConsentState.init()
            if (configurationLoaded.element) {
                screen.run { applyConfiguration() }
            }
        } else {
            logError(this, "Get globalVendorList error: $error")
        }
    }
}
