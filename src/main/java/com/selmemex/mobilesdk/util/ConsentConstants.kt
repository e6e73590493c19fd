/*
 * Shared constants for the consent code: storage key names, IAB TCF key names, cookie name
 * prefixes, response codes, and lookup tables that turn string names into font and drawable
 * resource ids. The enums only carry their string or numeric values. The maps are read by name and
 * build nothing at runtime beyond their own contents.
 */
package com.selmemex.mobilesdk.util

import com.selmemex.mobilesdk.R
import java.nio.charset.Charset

internal object ConsentConstants {
    /**
     * Key strings used by this SDK; each constant's key is the stored name, not the enum name.
     */
    enum class SelmeMexKey(val key: String) {
        LIVE_RAMP_TC_STRING_KEY("LR_TCString"),
        LIVE_RAMP_AUDIT_ID_KEY("LR_auditId"),
        APP_ID_TIME("LR_appId"),
        USER_ID("LR_userId"),
        USER_ID_TYPE("LR_user_id_type"),
        LAST_USER_INTERACTION_TIME("LR_lastShownTime"),
        NEXT_RESURFACE_TIME("LR_nextResurfaceTime"),
        GVL_UPDATED("LR_gvlUpdated"),
        CONFIGURATION_UPDATED("LR_configurationUpdated"),
        CONSENT_ACCEPT("LR_consentAccept"),
        CONSENT_DENY("LR_consentDeny"),
        LIVE_RAMP_TCF_CONFIG_VERSION("LR_TCF_configVersion"),
        LAST_SYNC_TIME("PL_serverConsentTime")
        ;

    }

    /**
     * Key strings in the IABTCF_ naming used by the IAB Transparency and Consent Framework; the
     * strings must match that naming exactly for other readers to find them.
     */
    enum class IabTcfKey(val key: String) {
        IABTCF_CMP_SDK_ID_KEY("IABTCF_CmpSdkID"),
        IABTCF_CMP_SDK_VERSION_KEY("IABTCF_CmpSdkVersion"),
        IABTCF_POLICY_VERSION_KEY("IABTCF_PolicyVersion"),
        IABTCF_GDPR_APPLIES_KEY("IABTCF_gdprApplies"),
        IABTCF_PUBLISHER_CC_KEY("IABTCF_PublisherCC"),
        IABTCF_PURPOSE_ONE_TREATMENT_KEY("IABTCF_PurposeOneTreatment"),
        IABTCF_USE_NON_STANDARD_STACKS_KEY("IABTCF_UseNonStandardStacks"),
        IABTCF_TC_STRING_KEY("IABTCF_TCString"),
        IABTCF_VENDOR_CONSENTS_KEY("IABTCF_VendorConsents"),
        IABTCF_VENDOR_LEGITIMATE_INTERESTS_KEY("IABTCF_VendorLegitimateInterests"),
        IABTCF_PURPOSE_CONSENTS_KEY("IABTCF_PurposeConsents"),
        IABTCF_PURPOSE_LEGITIMATE_INTERESTS_KEY("IABTCF_PurposeLegitimateInterests"),
        IABTCF_SPECIAL_FEATURES_OPT_INS_KEY("IABTCF_SpecialFeaturesOptIns"),
        IABTCF_PUBLISHER_RESTRICTIONS_KEY("IABTCF_PublisherRestrictions"),
        IABTCF_PUBLISHER_CONSENT_KEY("IABTCF_PublisherConsent"),
        IABTCF_PUBLISHER_LEGITIMATE_INTERESTS_KEY("IABTCF_PublisherLegitimateInterests"),
        IABTCF_PUBLISHER_CUSTOM_PURPOSES_CONSENTS_KEY("IABTCF_PublisherCustomPurposesConsents"),
        IABTCF_PUBLISHER_CUSTOM_PURPOSES_LEGITIMATE_INTERESTS_KEY("IABTCF_PublisherCustomPurposesLegitimateInterests"),
        IABTCF_ADDTLCONSENT_KEY("IABTCF_AddtlConsent")
        ;
    }

    /**
     * Each value ends in "=" to form a name=value prefix. Most constant names equal a key string
     * above, for example LR_auditId, while LR_daily_active_users matches none.
     */
    enum class CookieName(value: String) {
        IABTCF_TCString("euconsent-v2="),
        LR_TCString("cconsent-v2="),
        IABTCF_AddtlConsent("addtl_consent="),
        LR_lastShownTime("gdpr-last-interaction="),
        LR_auditId("gdpr-auditId="),
        LR_daily_active_users("gdpr-dau="),
        LR_TCF_configVersion("gdpr-config-version=")
        ;
    }

    /**
     * HTTP status codes, except NO_INTERNET, whose 0 is not an HTTP status and marks the case
     * where no response arrived.
     */
    enum class ResponseStatus(val code: Int) {
        OK(200),
        FORBIDDEN(403),
        NOT_FOUND(404),
        NO_INTERNET(0)
        ;
    }

    /**
     * Takes the third dot-separated part of the version string: "1.1.10" splits into ["1", "1",
     * "10"], so the value is 10.
     */
    val policyVersion = "1.1.10".split('.')[2].toInt()
    val charset = Charset.forName("UTF-8")

    /**
     * Maps font family names to bundled font resource ids; a name not in the map returns null from
     * get.
     */
    private val supportedGlobalFonts = mapOf(
        "OpenSans" to R.font.lr_privacy_manager_open_sans_regular,
        "OpenSans-Bold" to R.font.lr_privacy_manager_open_sans_bold,
        "OpenSans-Semibold" to R.font.lr_privacy_manager_open_sans_semi_bold
    )

    /**
     * Maps icon names to drawable ids; "no_icon" maps to 0, which is Resources.ID_NULL and never a
     * real resource id.
     */
    val drawableIcons: Map<String, Int> = mapOf(
        "consent" to R.drawable.lr_privacy_manager_ic_content,
        "data_used" to R.drawable.lr_privacy_manager_ic_how_data_used,
        "measurement" to R.drawable.lr_privacy_manager_ic_measurement,
        "not_interested_black" to R.drawable.lr_privacy_manager_ic_not_interested_black_24dp,
        "not_interested_white" to R.drawable.lr_privacy_manager_ic_not_interested_white_24dp,
        "personalization" to R.drawable.lr_privacy_manager_ic_personalization,
        "preview" to R.drawable.lr_privacy_manager_ic_preview,
        "privacy_policy" to R.drawable.lr_privacy_manager_ic_privacy_policy,
        "storage_and_access" to R.drawable.lr_privacy_manager_ic_storage_and_access,
        "processing_data" to R.drawable.lr_privacy_manager_ic_who_is_processing_data,
        "why_data" to R.drawable.lr_privacy_manager_ic_why_data_used,
        "arrow_left" to R.drawable.lr_privacy_manager_ic_arrow_left,
        "arrow_left_white" to R.drawable.lr_privacy_manager_ic_arrow_left_white,
        "arrow_down" to R.drawable.lr_privacy_manager_ic_arrow_down_dark,
        "arrow_down_white" to R.drawable.lr_privacy_manager_ic_arrow_down_white,

        "no_icon" to 0
    )

    /**
     * Maps topic icon names to drawables; the lookup is many-to-one, so "lr-icons-new-topic-8" and
     * "-9" share ic_37, and "how-is-my-data-used" and "lr-icons-new-topic-13" share ic_20.
     */
    val topicIcons: Map<String, Int> = mapOf(
        "consent" to R.drawable.ic_4,
        "cookie" to R.drawable.ic_5,
        "how-is-my-data-used" to R.drawable.ic_20,
        "lr-icons-new-topic-1" to R.drawable.ic_11,
        "lr-icons-new-topic-2" to R.drawable.ic_12,
        "lr-icons-new-topic-3" to R.drawable.ic_14,
        "lr-icons-new-topic-4" to R.drawable.ic_13,
        "lr-icons-new-topic-5" to R.drawable.ic_15,
        "lr-icons-new-topic-6" to R.drawable.ic_36,
        "lr-icons-new-topic-7" to R.drawable.ic_26,
        "lr-icons-new-topic-8" to R.drawable.ic_37,
        "lr-icons-new-topic-9" to R.drawable.ic_37,
        "lr-icons-new-topic-10" to R.drawable.ic_23,
        "lr-icons-new-topic-11" to R.drawable.ic_30,
        "lr-icons-new-topic-12" to R.drawable.ic_0,
        "lr-icons-new-topic-13" to R.drawable.ic_20,
        "lr-icons-new-topic-14" to R.drawable.ic_2,
        "lr-icons-new-topic-15" to R.drawable.ic_24,
        "processing" to R.drawable.ic_19,
        "purposes" to R.drawable.ic_18,
        "used" to R.drawable.ic_8
    )
}
