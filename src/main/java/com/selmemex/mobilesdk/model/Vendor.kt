package com.selmemex.mobilesdk.model

import app.consent2.logError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

@Serializable
data class Vendor(
    var id: Int,
    var name: String? = null,
    /** Purposes used by the Vendor for which consent is required */
    var purposes: List<Int>? = null,
    /** Purposes used by the Vendor for which LegInt. as a legal basis is claimed */
    var legIntPurposes: List<Int>? = null,
    /** Purposes used by the Vendor for which either consent or LegInt. as a legal basis
     * may be applicable according to what disclosed at the Publisher’s discretion (Pub Purposes) */
    var flexiblePurposes: List<Int>? = null,
    var specialPurposes: List<Int>? = null,
    var features: List<Int>? = null,
    var specialFeatures: List<Int>? = null,
    var policyUrl: String? = null,
    var disclosures: List<Disclosure>? = null,
    var deviceStorageDisclosureUrl: String? = null,
    var usesNonCookieAccess: Boolean? = null,
    var usesCookies: Boolean? = null,
    var cookieRefresh: Boolean? = null,
    var cookieMaxAgeSeconds: Long? = null,
    var overflow: Overflow? = null
) {
    /**
     * The no-arg form builds id 0 with an empty name and empty purpose lists.
     */
    constructor() : this(
        0, "", emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(),
        emptyList(), "", null,
        null, null, null, null, null, null
    )

    /** Custom vendor ids are offset by 10000; the TC string uses the id without that offset. */
    val idForTCString: Int
        get() {
            // The boundary is strict: 10005 maps to 5, but 10000 itself stays 10000.
            return if (id > 10000) {
                id - 10000
            } else {
                return id
            }
        }

    val isCustom: Boolean
        get() {
            return id > 10000
        }

    /**
     * Every id above 20000 also passes isCustom, so ATP-list vendors are custom too. For example,
     * 20003 gives idForTCString 10003.
     */
    val isFromATPList: Boolean
        get() {
            return id > 20000
        }

    fun getDisclosures(callback: LRVendorDisclosuresCallback) {
        // The callback always runs on the main thread, while the lookup runs on IO. It is invoked
        // exactly once, with either the result or an empty list.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val disclosures = withContext(context = Dispatchers.IO) {
                    app.privacy.LRPrivacyManagerHelper.getDisclosures(vendorId = this@Vendor.id)
                }
                callback.invoke(
                    disclosures ?: listOf()
                )
            } catch (e: Exception) {
                // A failed lookup is logged, and then reported as an empty list rather than thrown
                // to the caller.
                this.logError(e.localizedMessage)
                callback.invoke(listOf())
            }
        }
    }
}
