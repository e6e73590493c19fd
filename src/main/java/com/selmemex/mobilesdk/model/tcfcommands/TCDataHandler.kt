/*
 * Answers a request for the current TCF consent data by reading stored consent values through
 * ConsentProvider and the decoded TC string, then packs them into a TCData that is handed to a
 * TcfCallback. executeCommand checks the callback type, the GDPR state and the requested ids, then
 * calls getTcData. When GDPR does not apply, getTcData returns a mostly empty record. Otherwise it
 * builds the out-of-band maps on the IO dispatcher through parseOOBData, then builds the purpose,
 * vendor, special-feature and publisher maps on the Default dispatcher through parseBinary and
 * parsePublisherRestrictions. A filter narrows only the vendor, out-of-band and restriction maps,
 * while the purpose, special-feature and publisher bit maps are always parsed in full.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import android.content.Context
import androidx.preference.PreferenceManager
import app.consent.TcStringDecoder
import app.consent2.logError
import app.consent2.logInfo
import app.consent3.DatabaseManager
import app.privacy.LRPrivacyManagerHelper
import app.consent4.ConsentProvider
import com.selmemex.mobilesdk.util.ConsentConstants
import callback.TcfCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TCDataHandler {
    
    /**
     * Treats the string as a bit field where position n (counting from 1) is '1' when item n is
     * granted. For example, "101" with no filter gives {"1":true,"2":false,"3":true}, and with
     * filter [2,5] it gives {"2":false,"5":false}, because ids past the end count as not granted.
     * Ids must be at least 1; executeCommand rejects any others before they get here.
     */
    fun parseBinary(binaryString: String?, filteredIds: IntArray?): Map<String, Boolean> {
        if (binaryString.isNullOrEmpty()) return emptyMap()
        
        if (filteredIds != null && filteredIds.isNotEmpty()) {
            return filteredIds.associate { id ->
                val consent = if (id <= binaryString.length) {
                    // Converts the 1-based id into a 0-based string index.
                    binaryString[id - 1] == '1'
                } else {
                    false
                }
                id.toString() to consent
            }
        } else {
            return binaryString.toCharArray().mapIndexed { index, value ->
                (index + 1).toString() to (value == '1')
            }.toMap()
        }
    }
    
    /**
     * Decodes the TC string again on each call. isAllowed selects the allowed-vendors segment, and
     * false selects the disclosed-vendors segment. Returns an empty map when there is no provider,
     * no TC string, no such segment or an empty segment.
     */
    private suspend fun parseOOBData(
        isAllowed: Boolean,
        filteredIds: IntArray?,
        databaseManager: DatabaseManager?,
        consentProvider: ConsentProvider?
    ): Map<String, Boolean> {
        val decodedConsentString = consentProvider?.getTcString()?.let {
            TcStringDecoder().decode(it)
        }
        
        val vendorIds: Set<Int>? = if (isAllowed) {
            decodedConsentString?.allowedVendors?.getIds()
        } else {
            decodedConsentString?.disclosedVendors?.getIds()
        }
        
        if (vendorIds.isNullOrEmpty()) {
            return emptyMap()
        }
        
        // If filtered IDs are requested, only return consent status for those IDs
        if (filteredIds != null && filteredIds.isNotEmpty()) {
            return filteredIds.associate { id ->
                id.toString() to vendorIds.contains(id)
            }
        }
        
        // Otherwise, return all available vendor IDs
        val allVendorIds = databaseManager?.getAllVendorIds() ?: return emptyMap()
        // With no filter, every vendor id known to the database is listed, so vendors missing from
        // the segment appear as false. When there is no database, the result is empty.
        return allVendorIds.associate { id ->
            id.toString() to vendorIds.contains(id)
        }
    }
    
    /**
     * Builds purposeId -> (vendorId -> restrictionType) from the core segment. For example, an
     * entry for purpose 2 with vendors [5,8] and type 1 gives {"2":{"5":1,"8":1}}. When two
     * entries share a purposeId, associate keeps the later one.
     */
    fun parsePublisherRestrictions(
        filteredIds: IntArray?,
        consentProvider: ConsentProvider?
    ): Map<String, Map<String, Int>> {
        val decodedConsentString = consentProvider?.getTcString()?.let {
            TcStringDecoder().decode(it)
        }
        
        val publisherRestrictions = decodedConsentString?.coreSegment?.publisherRestrictions
        
        if (publisherRestrictions.isNullOrEmpty()) return emptyMap()
        
        return publisherRestrictions.associate { publisherRestrictionEntry ->
            val vendors = publisherRestrictionEntry.vendors
                ?.filter {
                    // A null filter keeps all vendors, but an empty array keeps none, which leaves
                    // an empty inner map for each purpose.
                    filteredIds == null || filteredIds.contains(it.toInt())
                }?.associate {
                    // An entry whose restriction type is null is reported as 3.
                    val restrictionType = publisherRestrictionEntry.restrictionType ?: 3
                    it.toString() to restrictionType
                }
            publisherRestrictionEntry.purposeId.toString() to (vendors ?: emptyMap())
        }
    }

    /**
     * The callback and ids arrive untyped and are narrowed here. A callback of the wrong type, or
     * a GDPR state of -1, ends the call without invoking the callback at all. Only invalid ids
     * produce onResult(null, false).
     */
    suspend fun executeCommand(callback: Any?, ids: Any?, context: Context?) {
        val consentProvider = context?.let {
            ConsentProvider(
                PreferenceManager.getDefaultSharedPreferences(context.applicationContext),
                LRPrivacyManagerHelper.appContext?.applicationContext?.getSharedPreferences("com.selmemex.mobilesdk.preferences", Context.MODE_PRIVATE)
            )
        }
        // With a null context, both the provider and the database are null. The -1 check below
        // then sees null rather than -1, so getTcData returns its non-GDPR record.
        val databaseManager = context?.let { DatabaseManager(it.applicationContext) }
        
        val tcfCallback = callback as? TcfCallback
        if (tcfCallback == null) {
            logError(this, "__tcfapi: getTCFData unexpected callback type.")
            return
        }
        
        if (consentProvider?.getGdprApplies() == -1) {
            logError(this, "__tcfapi: GDPR applies is unknown.")
            return
        }
        
        // Anything that is not an IntArray, such as a List, is treated as no filter and returns
        // the full data.
        val filteredIds = ids as? IntArray
        if (filteredIds == null || filteredIds.isEmpty()) {
            val results = getTcData(databaseManager, consentProvider)
            (tcfCallback).onResult(results, true)
            logInfo(this, "__tcfapi: Sent callback for getTCFData.")
        } else {
            // Ids must be positive because parseBinary uses id - 1 as an index.
            val invalidNumbers = filteredIds.filter {
                it <= 0
            }
            
            if (invalidNumbers.isNotEmpty()) {
                (tcfCallback).onResult(null, false)
                logError(this, "__tcfapi: Invalid number found in getTCData parameters.")
                return
            }
            val results = getTcData(databaseManager, consentProvider, filteredIds)
            (tcfCallback).onResult(results, true)
            logInfo(this, "__tcfapi: Sent callback for filtered getTCFData.")
        }
    }
    
    /**
     * gdprApplies is true only when the stored value is exactly 1, so 0, -1 or a missing provider
     * all produce the short record below. In the GDPR branch, results stays null if parsing
     * throws.
     */
    suspend fun getTcData(
        databaseManager: DatabaseManager?,
        sharedPreferences: ConsentProvider?,
        filter: IntArray? = null
    ): TCData? {
        val tcString = sharedPreferences?.getTcString()
        val cmpId = sharedPreferences?.getCmpSdkId()
        val policyVersion = ConsentConstants.policyVersion
        // Comparing the nullable result with == 1 turns a null provider into false.
        val gdprApplies = sharedPreferences?.getGdprApplies() == 1
        var results: TCData? = null
        
        if (!gdprApplies) {
            return TCData(
                tcstring = null,
                tcfPolicyVersion = 2,
                cmpId = cmpId,
                cmpVersion = policyVersion,
                gdprApplies = false,
                eventStatus = null,
                cmpStatus = null,
                isServiceSpecific = null,
                useNonStandardStacks = null,
                publisherCC = null,
                purposeOneTreatment = null,
                outOfBand = null,
                purpose = null,
                vendor = null,
                specialFeatureOptins = null,
                publisher = null,
                restrictions = null,
                addtlConsent = null
            )
        } else {
            val eventStatus = LRPrivacyManagerHelper.userActionState
            val cmpStatus = LRPrivacyManagerHelper.loadState
            val useNoStandardStacks = sharedPreferences?.getUseNonStandardStacks() == 1
            val publisherCC = sharedPreferences?.getPublisherCc()
            val purposeOneTreatment = sharedPreferences?.getPurposeOneTreatment() == 1
            
            // Out-of-band parsing decodes the TC string twice and may read all vendor ids from the
            // database, so it runs on the IO dispatcher. The pure string parsing that follows
            // switches to Default. results is assigned inside these blocks and read after them.
            withContext(Dispatchers.IO) {
                try {
                    val outOfBand = OutOfBand(
                        allowedVendors = parseOOBData(true, filter, databaseManager, sharedPreferences).toMutableMap(),
                        disclosedVendors = parseOOBData(false, filter, databaseManager, sharedPreferences).toMutableMap()
                    )
                    
                    withContext(Dispatchers.Default) {
                        // Purpose maps ignore the filter and always cover every bit in the stored
                        // string.
                        val parsedPurpose = PairConsents(
                            consents = parseBinary(sharedPreferences?.getPurposeConsents(), null),
                            legitimateInterests = parseBinary(sharedPreferences?.getPurposeLegitimateInterests(), null)
                        )
                        // Only the vendor consent and legitimate-interest maps honour the caller's
                        // id filter.
                        val parsedVendor = PairConsents(
                            consents = parseBinary(sharedPreferences?.getVendorConsents(), filter),
                            legitimateInterests = parseBinary(sharedPreferences?.getVendorLegitimateInterests(), filter)
                        )
                        // Special-feature opt-ins are always parsed unfiltered.
                        val parsedSpecialFeatureOptIns = parseBinary(sharedPreferences?.getSpecialFeaturesOptIns(), null)
                        // Publisher restrictions are nested here, filtered by the same ids as the
                        // vendor maps.
                        val parsedPublisherPC = Publisher(
                            consents = parseBinary(sharedPreferences?.getPublisherConsent(), null),
                            legitimateInterests = parseBinary(sharedPreferences?.getPublisherLegitimateInterests(), null),
                            customPurpose = PairConsents(
                                consents = parseBinary(sharedPreferences?.getPublisherCustomPurposesConsents(), null),
                                legitimateInterests = parseBinary(sharedPreferences?.getPublisherCustomPurposesLegitimateInterests(), null),
                            ),
                            restrictions = parsePublisherRestrictions(filter, sharedPreferences)
                        )
                        // The top-level restrictions field is set to an empty string, while the
                        // parsed restriction map lives under publisher.restrictions.
                        results = TCData(
                            tcstring = tcString,
                            tcfPolicyVersion = 2,
                            cmpId = cmpId,
                            cmpVersion = policyVersion,
                            gdprApplies = gdprApplies,
                            eventStatus = eventStatus,
                            cmpStatus = cmpStatus,
                            isServiceSpecific = true,
                            useNonStandardStacks = useNoStandardStacks,
                            publisherCC = publisherCC,
                            purposeOneTreatment = purposeOneTreatment,
                            outOfBand = outOfBand,
                            purpose = parsedPurpose,
                            vendor = parsedVendor,
                            specialFeatureOptins = parsedSpecialFeatureOptIns,
                            publisher = parsedPublisherPC,
                            restrictions = "",
                            addtlConsent = sharedPreferences?.getAddtlConsent()
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from decoding or parsing is logged and swallowed, so the
                    // caller receives null inside onResult(results, true).
                    logError(this, "Get TCData parsing error: ${e.localizedMessage}.")
                }
            }
        }
        // Returns null only when the GDPR branch failed before results was assigned.
        return results
    }
}
