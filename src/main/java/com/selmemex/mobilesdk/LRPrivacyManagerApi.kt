/*
 * This object keeps no fields of its own; every value it returns or sets lives in
 * LRPrivacyManagerHelper, so getLanguage right after setLanguage gives back what the helper now
 * holds. Only getConsentData checks isSdkReady, while both TC string getters return whatever the
 * helper holds at that moment.
 */
package com.selmemex.mobilesdk

import android.content.Context
import app.privacy.LRPrivacyManagerHelper
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.EventOrigin
import events.LRStateCallback
import listeners.ConsentUpdateListener
import listeners.VendorListListener

/**
 * The consent SDK's public entry point for the app: configure and initialize the SDK, give or
 * revoke consent, read the consent data, the TC strings and the vendor list, and register for the
 * SDK's events. Every call goes to LRPrivacyManagerHelper; consent changes made here are reported
 * with EventOrigin.API.
 */
object LRPrivacyManager {
    fun configure(configuration: LRPrivacyManagerConfig) = LRPrivacyManagerHelper.configure(configuration)

    /**
     * The context and the completion listener go straight to the helper; when the listener is
     * called is up to the helper.
     */
    fun initialize(context: Context, completionListener: ConsentUpdateListener) =
        LRPrivacyManagerHelper.initialize(context, completionListener)

    /** Consent to every purpose, feature and vendor: consent given without data means all. */
    fun acceptAll(listener: ConsentUpdateListener) =
        LRPrivacyManagerHelper.giveConsentWithoutData(listener, null, EventOrigin.API)

    /**
     * The counterpart of acceptAll: revokes consent with no consent data, tagged with the API
     * origin.
     */
    fun rejectAll(listener: ConsentUpdateListener) =
        LRPrivacyManagerHelper.revokeConsent(listener, null, EventOrigin.API)

    /**
     * Unlike acceptAll and rejectAll, this passes the caller's chosen consent data; the null
     * argument matches the other two calls.
     */
    fun giveConsent(listener: ConsentUpdateListener, consentData: ConsentData) =
        LRPrivacyManagerHelper.giveConsentWithOrigin(listener, consentData, null, EventOrigin.API)

    /** The current consent, or null while the SDK is not ready. */
    fun getConsentData(): ConsentData? =
        if (LRPrivacyManagerHelper.isSdkReady) LRPrivacyManagerHelper.consentData else null

    /**
     * The vendor list comes back through the listener, not as a return value.
     */
    fun getGlobalVendorList(listener: VendorListListener) = LRPrivacyManagerHelper.getGlobalVendorList(listener)

    /** The IAB TCF v2 TC string, as stored under IABTCF_TCString. */
    fun getIABTCString(): String? = LRPrivacyManagerHelper.tcString

    /** The SDK's own TC string, which also holds the custom vendors and purposes. */
    fun getTCString(): String? = LRPrivacyManagerHelper.lrTcString

    fun getLanguage(): String = LRPrivacyManagerHelper.language

    /**
     * The code is stored in the helper as given; nothing in this object checks it.
     */
    fun setLanguage(language: String) {
        LRPrivacyManagerHelper.language = language
    }

    /**
     * Only forwards the callback to the helper.
     */
    fun registerStateCallback(callback: LRStateCallback) = LRPrivacyManagerHelper.registerStateCallback(callback)
}
