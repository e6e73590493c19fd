/*
 * Persists consent data for an Android consent SDK in two SharedPreferences stores. The required
 * default store holds IAB TCF values plus the SDK's own flags, times and counters. The nullable
 * user store holds only the user id (encrypted on API 23+), its type and the IV. Reads and writes
 * of single keys go through the private helpers, so integer reads share a -1 "unset" default,
 * string reads share null, and every write is an edit().apply(). Booleans and longs are stored as
 * strings and parsed on read. setDefaultsIfEmpty seeds the CMP values only while no TC string is
 * stored.
 */
package app.consent4

import android.content.SharedPreferences
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Base64
import app.consent2.DecryptionHandler
import app.consent2.EncryptionHandler
import app.consent2.logError
import com.selmemex.mobilesdk.util.ConsentConstants
import java.util.HashMap

/**
 * userPreferences may be null; then every user-id write is skipped through the safe calls, and
 * getUserId returns null.
 */
class ConsentProvider(
    private val defaultSharedPreferences: SharedPreferences,
    private val userPreferences: SharedPreferences?
) {

    init {
        // allocated but never used
        HashMap<String, Any>()
        HashMap<String, Any>()
    }

    /**
     * Returns -1 when the key is missing, so a stored -1 cannot be told apart from an absent
     * value. getUseNonStandardStacks and getGdprApplies map -1 to null; the other int getters
     * return it unchanged. getInt throws ClassCastException if the key holds a non-int value.
     */
    private fun readInt(preferences: SharedPreferences, key: String): Int {
        return preferences.getInt(key, -1)
    }

    /**
     * Returns null when the key is missing; getString throws ClassCastException if the key holds a
     * value of another type.
     */
    private fun readString(preferences: SharedPreferences, key: String): String? {
        return preferences.getString(key, null)
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * following read on the same store sees the new value. A null store turns the whole call chain
     * into a no-op.
     */
    private fun writeInt(preferences: SharedPreferences?, key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    private fun writeString(preferences: SharedPreferences?, key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Removing a key that is not stored has no effect; a null store is skipped like the writes.
     */
    private fun removeKey(preferences: SharedPreferences?, key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    /**
     * CMP SDK id
     */
    fun getCmpSdkId(): Int = readInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_CMP_SDK_ID_KEY.key)

    fun setCmpSdkId(cmpSdkId: Int) {
        writeInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_CMP_SDK_ID_KEY.key, cmpSdkId)
    }

    /**
     * CMP SDK version
     */
    fun getCmpSdkVersion(): Int = readInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_CMP_SDK_VERSION_KEY.key)

    fun setCmpSdkVersion(cmpSdkVersion: Int) {
        writeInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_CMP_SDK_VERSION_KEY.key, cmpSdkVersion)
    }


    /**
     * TC string
     */
    fun getTcString(): String? = readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_TC_STRING_KEY.key)

    /**
     * This is the key setDefaultsIfEmpty checks, so storing any non-empty string here stops later
     * default seeding.
     */
    fun setTcString(tcString: String) {
        writeString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_TC_STRING_KEY.key, tcString)
    }

    /**
     * PolicyVersion
     */
    fun getPolicyVersion(): Int = readInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_POLICY_VERSION_KEY.key)

    fun setPolicyVersion(policyVersion: Int) {
        writeInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_POLICY_VERSION_KEY.key, policyVersion)
    }

    /**
     * VendorConsent
     */
    fun getVendorConsents(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_VENDOR_CONSENTS_KEY.key)

    fun setVendorConsents(vendorConsents: String) {
        writeString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_VENDOR_CONSENTS_KEY.key, vendorConsents)
    }


    /**
     * VendorLegitimateInterests
     */
    fun getVendorLegitimateInterests(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_VENDOR_LEGITIMATE_INTERESTS_KEY.key)

    fun setVendorLegitimateInterests(vendorLegitimateInterests: String) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.IabTcfKey.IABTCF_VENDOR_LEGITIMATE_INTERESTS_KEY.key,
            vendorLegitimateInterests
        )
    }


    /**
     * PurposeConsents
     */
    fun getPurposeConsents(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PURPOSE_CONSENTS_KEY.key)

    fun setPurposeConsents(purposeConsents: String) {
        writeString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PURPOSE_CONSENTS_KEY.key, purposeConsents)
    }


    /**
     * PurposeLegitimateInterests
     */
    fun getPurposeLegitimateInterests(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PURPOSE_LEGITIMATE_INTERESTS_KEY.key)

    fun setPurposeLegitimateInterests(purposeLegitimateInterests: String) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.IabTcfKey.IABTCF_PURPOSE_LEGITIMATE_INTERESTS_KEY.key,
            purposeLegitimateInterests
        )
    }


    /**
     * SpecialFeaturesOptIns
     */
    fun getSpecialFeaturesOptIns(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_SPECIAL_FEATURES_OPT_INS_KEY.key)

    fun setSpecialFeaturesOptIns(specialFeaturesOptIns: String) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.IabTcfKey.IABTCF_SPECIAL_FEATURES_OPT_INS_KEY.key,
            specialFeaturesOptIns
        )
    }


    /**
     * PublisherCC
     */
    fun getPublisherCc(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_CC_KEY.key)

    fun setPublisherCc(publisherCC: String) {
        writeString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_CC_KEY.key, publisherCC)
    }


    /**
     * PurposeOneTreatment
     */
    fun getPurposeOneTreatment(): Int =
        readInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PURPOSE_ONE_TREATMENT_KEY.key)

    /**
     * Stored as an int like the other TCF numbers; getPurposeOneTreatment reads -1 while it is
     * unset.
     */
    fun setPurposeOneTreatment(purposeOneTreatment: Int) {
        writeInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PURPOSE_ONE_TREATMENT_KEY.key, purposeOneTreatment)
    }


    /**
     * UseNonStandardStacks
     */
    fun getUseNonStandardStacks(): Int? {
        val value = readInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_USE_NON_STANDARD_STACKS_KEY.key)
        // Example: an unset key reads -1 and comes back as null, while a stored 0 or 1 is returned
        // as is.
        return if (value == -1) null else value
    }

    fun setUseNonStandardStacks(useNonStandardStacks: Int) {
        writeInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_USE_NON_STANDARD_STACKS_KEY.key, useNonStandardStacks)
    }


    /**
     * PublisherConsent
     */
    fun getPublisherConsent(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_CONSENT_KEY.key)

    fun setPublisherConsent(publisherConsent: String) {
        writeString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_CONSENT_KEY.key, publisherConsent)
    }


    /**
     * PublisherLegitimateInterests
     */
    fun getPublisherLegitimateInterests(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_LEGITIMATE_INTERESTS_KEY.key)

    fun setPublisherLegitimateInterests(publisherLegitimateInterests: String) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_LEGITIMATE_INTERESTS_KEY.key,
            publisherLegitimateInterests
        )
    }


    /**
     * PublisherCustomPurposesConsents
     */
    fun getPublisherCustomPurposesConsents(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_CUSTOM_PURPOSES_CONSENTS_KEY.key)

    fun setPublisherCustomPurposesConsents(publisherCustomPurposesConsents: String) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_CUSTOM_PURPOSES_CONSENTS_KEY.key,
            publisherCustomPurposesConsents
        )
    }


    /**
     * PublisherCustomPurposesLegitimateInterests
     */
    fun getPublisherCustomPurposesLegitimateInterests(): String? =
        readString(
            defaultSharedPreferences,
            ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_CUSTOM_PURPOSES_LEGITIMATE_INTERESTS_KEY.key
        )

    fun setPublisherCustomPurposesLegitimateInterests(
        publisherCustomPurposesLegitimateInterests: String
    ) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_CUSTOM_PURPOSES_LEGITIMATE_INTERESTS_KEY.key,
            publisherCustomPurposesLegitimateInterests
        )
    }


    /**
     * PublisherRestrictions
     */
    fun clearPublisherRestrictions() {
        // Matches by substring, not prefix, so every key containing the restrictions key text is
        // removed, including each indexed entry written by setPublisherRestriction.
        val keysToRemove = defaultSharedPreferences.all.keys.filter { key ->
            key.contains(ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_RESTRICTIONS_KEY.key)
        }
        // Each key is removed in its own edit/apply, one write per key.
        keysToRemove.forEach { pubRestrictionKey -> removeKey(defaultSharedPreferences, pubRestrictionKey) }
    }

    fun setPublisherRestriction(publisherRestriction: String, index: Int) {
        // The key is the restrictions key with the index appended; index 3 gives that key followed
        // by "3". Entries at indices not rewritten stay until clearPublisherRestrictions removes
        // them.
        writeString(
            defaultSharedPreferences,
            ConsentConstants.IabTcfKey.IABTCF_PUBLISHER_RESTRICTIONS_KEY.key + index,
            publisherRestriction
        )
    }


    /**
     * GdprApplies
     */
    fun getGdprApplies(): Int? {
        val value = readInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_GDPR_APPLIES_KEY.key)
        // Same -1-to-null mapping as getUseNonStandardStacks, so a stored -1 also reads as null.
        return if (value == -1) null else value
    }

    fun setGdprApplies(gdprApplies: Int) {
        writeInt(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_GDPR_APPLIES_KEY.key, gdprApplies)
    }


    /**
     * AddtlConsent
     */
    fun getAddtlConsent(): String? =
        readString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_ADDTLCONSENT_KEY.key)

    fun setAddtlConsent(IABTCF_AddtlConsent: String) {
        writeString(defaultSharedPreferences, ConsentConstants.IabTcfKey.IABTCF_ADDTLCONSENT_KEY.key, IABTCF_AddtlConsent)
    }


    /**
     * Stored TC string
     */
    fun getStoredTcString(): String? =
        readString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.LIVE_RAMP_TC_STRING_KEY.key)

    /**
     * Kept under an SDK key separate from the IABTCF TC string, so writing here does not affect
     * setDefaultsIfEmpty.
     */
    fun setStoredTcString(tcString: String) {
        writeString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.LIVE_RAMP_TC_STRING_KEY.key, tcString)
    }


    /**
     * Audit id
     */
    fun getAuditId(): String? =
        readString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.LIVE_RAMP_AUDIT_ID_KEY.key)

    fun setAuditId(auditId: String) {
        writeString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.LIVE_RAMP_AUDIT_ID_KEY.key, auditId)
    }


    /**
     * Stored as an int; this class only writes it.
     */
    fun setTcfConfigVersion(tcfConfigVersion: Int) {
        writeInt(
            defaultSharedPreferences,
            ConsentConstants.SelmeMexKey.LIVE_RAMP_TCF_CONFIG_VERSION.key,
            tcfConfigVersion
        )
    }

    /**
     * Consent deny
     */
    fun isConsentDeny(): Boolean =
        readString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.CONSENT_DENY.key)?.toBoolean() ?: false

    /**
     * Stored as the string "true" or "false". The readers use String.toBoolean, which is true only
     * for "true" (ignoring case), so a missing or other value reads as false.
     */
    fun setConsentDeny(consentDeny: Boolean) {
        writeString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.CONSENT_DENY.key, consentDeny.toString())
    }


    /**
     * Consent accept
     */
    fun isConsentAccept(): Boolean =
        readString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.CONSENT_ACCEPT.key)?.toBoolean() ?: false

    fun setConsentAccept(consentAccept: Boolean) {
        writeString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.CONSENT_ACCEPT.key, consentAccept.toString())
    }


    /**
     * GVL updated
     */
    fun isGvlUpdated(): Boolean =
        readString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.GVL_UPDATED.key)?.toBoolean() ?: false

    fun setGvlUpdated(gvlUpdated: Boolean) {
        writeString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.GVL_UPDATED.key, gvlUpdated.toString())
    }


    /**
     * Same string-backed boolean as the consent flags: an absent key means false.
     */
    fun isConfigurationUpdated(): Boolean =
        readString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.CONFIGURATION_UPDATED.key)?.toBoolean() ?: false

    fun setConfigurationUpdated(configurationUpdated: Boolean) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.SelmeMexKey.CONFIGURATION_UPDATED.key,
            configurationUpdated.toString()
        )
    }

    /**
     * Whether the last configuration / vendor list fetch finished; cleared when a fetch starts.
     */
    fun setConfigurationLoaded(configurationLoaded: Boolean) {
        // Uses a literal key rather than a ConsentConstants entry and stores "true" or "false"
        // like the other flags.
        writeString(defaultSharedPreferences, "LR_configuration_loaded", configurationLoaded.toString())
    }

    fun setGvlLoaded(gvlLoaded: Boolean) {
        writeString(defaultSharedPreferences, "LR_gvl_loaded", gvlLoaded.toString())
    }


    /**
     * Daily active users
     */
    fun getDailyActiveUsers(): Int = readInt(defaultSharedPreferences, "LR_daily_active_users")

    /**
     * Literal key; getDailyActiveUsers returns -1 until this has been called.
     */
    fun setDailyActiveUsers(dailyActiveUsers: Int) {
        writeInt(defaultSharedPreferences, "LR_daily_active_users", dailyActiveUsers)
    }

    /**
     * App id time
     */

    fun getAppIdTime(): String? = readString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.APP_ID_TIME.key)

    /**
     * Stored verbatim; no format is checked here.
     */
    fun setAppIdTime(appIdTime: String) {
        writeString(defaultSharedPreferences, ConsentConstants.SelmeMexKey.APP_ID_TIME.key, appIdTime)
    }


    /**
     * Next resurface time
     */

    fun getNextResurfaceTime(): Long = readString(
        defaultSharedPreferences,
        ConsentConstants.SelmeMexKey.NEXT_RESURFACE_TIME.key
    )?.toLong() ?: 0L

    /**
     * Written with toString so getNextResurfaceTime can parse it back with toLong. A missing value
     * reads as 0L, while a stored value that is not a decimal number makes toLong throw
     * NumberFormatException.
     */
    fun setNextResurfaceTime(nextResurfaceTime: Long) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.SelmeMexKey.NEXT_RESURFACE_TIME.key,
            nextResurfaceTime.toString()
        )
    }


    /**
     * User id, stored Base64-encoded; on API 23+ it is encrypted and its IV is stored as well
     */

    fun saveUserId(identifier: String, type: String) {
        // On API 23 (M) and above the id is encrypted. Below it, only its UTF-8 bytes from
        // toByteArray are Base64-encoded, and no IV is written.
        val idBytes = if (SDK_INT >= Build.VERSION_CODES.M) {
            val dataHandler = EncryptionHandler()
            try {
                // The alias must match the one getUserId passes to DecryptionHandler, or the
                // stored id cannot be read back.
                val result = dataHandler.encrypt("com.selmemex.mobilesdk.alias", identifier)
                // The IV is taken from the same handler after encrypt and saved under "LR_iv" as
                // URL-safe Base64 without padding or wrapping. getUserId decodes it with the same
                // flags.
                userPreferences?.let {
                    writeString(
                        it,
                        "LR_iv",
                        Base64.encodeToString(
                            dataHandler.getIv(),
                            Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
                        )
                    )
                }
                result
            } catch (ex: Exception) {
               logError(this, "Error occurred while saving user id: ${ex.message}")
                // Returns before the id and type are written, so a failed encryption leaves any
                // stored id and type in place.
                return
            }
        } else {
            identifier.toByteArray()
        }
        // The flags must match the decode in getUserId. Example: "abc" encodes to "YWJj", and with
        // NO_PADDING "ab" gives "YWI" instead of "YWI=".
        val data = Base64.encodeToString(idBytes, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)

        userPreferences?.let {
            writeString(
                it,
                ConsentConstants.SelmeMexKey.USER_ID.key,
                data
            )
        }
        // The type string is saved as given; getUserId converts only "Int" and "Long" and returns
        // any other type as a String.
        userPreferences?.let {
            writeString(
                it,
                ConsentConstants.SelmeMexKey.USER_ID_TYPE.key,
                type
            )
        }
    }

    fun clearUserId() {
        // Each removal is a separate edit/apply; with a null userPreferences all three are no-ops.
        removeKey(userPreferences, "LR_iv")
        removeKey(userPreferences, ConsentConstants.SelmeMexKey.USER_ID.key)
        removeKey(userPreferences, ConsentConstants.SelmeMexKey.USER_ID_TYPE.key)
    }

    /**
     * Returns Any? because the result is an Int, Long or String depending on the stored type. It
     * returns null when no id is stored, userPreferences is null, or decryption fails.
     */
    fun getUserId(): Any? {
        val encryptedIdentifier = userPreferences?.let {
            readString(
                it,
                ConsentConstants.SelmeMexKey.USER_ID.key
            )
        }?:""

        val idType = userPreferences?.let {
            readString(
                it,
                ConsentConstants.SelmeMexKey.USER_ID_TYPE.key
            )
        }?:""

        // The empty-string fallback above covers both a missing key and a null userPreferences, so
        // both return null here.
        if(encryptedIdentifier.isEmpty()) return null
        val decodedData = Base64.decode(encryptedIdentifier, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)

         val identifier = if (SDK_INT >= Build.VERSION_CODES.M) {
            val dataHandler = DecryptionHandler()
            val iv = userPreferences?.let {
                readString(
                    it,
                    "LR_iv"
                )
            }
            // Any exception from decoding the IV or from decrypt is caught and turns the
            // identifier into null instead of propagating.
            try {
                dataHandler.decrypt(
                    "com.selmemex.mobilesdk.alias",
                    decodedData,
                    Base64.decode(iv, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
                )
            } catch(ex: Exception) {
                null
            }
        } else {
            // Uses Kotlin's default UTF-8, matching toByteArray in saveUserId.
            String(decodedData)
        }

        // Example: type "Long" with decrypted text "42" gives 42L. Type "Int" with "abc" makes
        // toInt throw NumberFormatException, which is not caught here. A null identifier stays
        // null for every type.
        return when (idType) {
            "Int" -> identifier?.toInt()
            "Long" -> identifier?.toLong()
            else -> identifier
        }
    }


    /**
     * Last user interaction time
     */

    fun getLastUserInteractionTime(): Long = readString(
        defaultSharedPreferences,
        ConsentConstants.SelmeMexKey.LAST_USER_INTERACTION_TIME.key
    )?.toLong() ?: 0L

    fun setLastUserInteractionTime(lastUserInteractionTime: Long) {
        writeString(
            defaultSharedPreferences,
            ConsentConstants.SelmeMexKey.LAST_USER_INTERACTION_TIME.key,
            lastUserInteractionTime.toString()
        )
    }

    fun removeKeys(keysToDelete: Set<String>) {
        // Only keys currently stored are removed. Names in keysToDelete that are not present are
        // ignored, and matching is by exact key.
        val keysToRemove = defaultSharedPreferences.all.keys.filter { key ->
            keysToDelete.contains(key)
        }
        keysToRemove.forEach { keyToDelete -> removeKey(defaultSharedPreferences, keyToDelete) }
    }

    /**
     * Overwrites all five values on every call, whatever is stored; setDefaultsIfEmpty is the
     * guarded entry point.
     */
    fun writeDefaults(
        cmpSdkId: Int?,
        cmpSdkVersion: Int?,
        policyVersion: Int?,
        publisherCC: String,
        purposeOneTreatment: Int
    ) {
        // When a value is null it falls back to 3 for the CMP SDK id, to ConsentConstants.policyVersion for the version
        // and to 2 for the policy version. The publisher country code and purpose-one treatment
        // are always written as given.
        setCmpSdkId(cmpSdkId ?: 3)
        setCmpSdkVersion(cmpSdkVersion ?: ConsentConstants.policyVersion)
        setPolicyVersion(policyVersion ?: 2)
        setPublisherCc(publisherCC)
        setPurposeOneTreatment(purposeOneTreatment)
    }

    fun setDefaultsIfEmpty(
        cmpSdkId: Int?,
        cmpSdkVersion: Int?,
        policyVersion: Int?,
        publisherCC: String,
        purposeOneTreatment: Int
    ) {
        // Runs writeDefaults only while the TC string is null or empty; once any TC string is
        // stored, calls leave the five values untouched.
        if (getTcString().isNullOrEmpty()) {
            writeDefaults(cmpSdkId, cmpSdkVersion, policyVersion, publisherCC, purposeOneTreatment)
        }
    }
}
