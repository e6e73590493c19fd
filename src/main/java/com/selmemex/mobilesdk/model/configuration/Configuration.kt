/*
 * Builds the consent SDK's configuration object from JSON held in a byte buffer or in a local
 * file, filling gaps from a built-in default JSON. Both public constructors start from an all-null
 * instance and hand the bytes to createConfiguration. That method runs parseFile, then
 * setDefaultValues, then isValid, and only then copies the parsed values into the instance with
 * setConfiguration. parseFile checks the text with org.json before decoding it with
 * kotlinx.serialization, and each failure along the way is logged and then thrown as an
 * IllegalArgumentException. Equality, hashing and text output are built property by property with
 * Apache Commons Lang builders.
 */
package com.selmemex.mobilesdk.model.configuration

import com.selmemex.mobilesdk.util.ConsentConstants
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.consent2.logError
import app.consent2.logInfo
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the configuration details for the Privacy Manager presentation.
 *
 *
 * The [Configuration] class defines the structure of the consent SDK settings such as: version control,
 * presentation settings, theme settings, consent data, wall details, preferences and localization.
 */
@Serializable
@Suppress("NullableBooleanElvis")
class Configuration private constructor(
    /**
     * The unique identifier of the CMP.
     */
    var cmpId: Int? = null,

    /**
     * The application's package name (com.my.app).
     */
    var appId: String? = null,

    /**
     * The CMP version.
     */
    var cmpVersion: Int? = null,

    /**
     * Signifies the configuration version.
     */
    @SerialName("configVersion")
    var configurationVersion: Int? = null,

    /**
     * Whether debug logging is enabled.
     */
    var logging: Boolean? = null,

    /**
     * Whether the presentation of the consent UI is suppressed.
     */
    @SerialName("suppressUI")
    var suppressUserInterface: Boolean? = null,

    /**
     * Whether the notice is displayed.
     */
    var displayNotice: Boolean? = null,

    /**
     * ID of the default language.
     */
    var defaultLocale: String? = null,

    /**
     * Whether non-standard stacks are used.
     */
    var useNonStandardStacks: Boolean? = null,

    var redisplayAfter: Delay? = null,

    /**
     * Custom consent data configuration.
     */
    var consentDataConfig: ConsentDataConfiguration? = null,

    /**
     * Configure which geo region calls for displaying the wall.
     */
    var geoTargeting: GeoTargeting? = null,

    /**
     * Languages supported by the consent UI.
     */
    var supportedLocales: Set<String>? = null,

    /**
     * Topics of the consent UI, per language.
     */
    var topics: Topics? = null,

    /**
     * Labels, descriptions and texts of the consent UI, per language.
     */
    var localization: Localization? = null,

    /**
     * Configuration of the consent wall design.
     */
    var uiConfig: UiConfigTypes? = null,

    /**
     * Contains disclosure configurations, such as hiding it or which stacks to be displayed.
     */
    var disclosure: Disclosure? = null,

    /**
     * Version of the library.
     */
    var libraryVersion: Int? = null,

    /**
     * Configuration of the notice.
     */
    var noticeConfig: NoticeConfig? = null,

    /**
     * Preference link configuration.
     */
    var preferenceLink: PreferenceLink? = null,

    /**
     * Whether the consent wall is displayed automatically.
     */
    var automaticallyDisplayConsentWall: Boolean? = null

) {

    /**
     * Treats the argument as a local file path, not a network address: getFromUrl opens it with
     * File and FileInputStream. this() first builds an instance with every property null, then
     * createConfiguration fills it in. A missing or unreadable file makes getFromUrl return null,
     * which parseFile turns into an IllegalArgumentException, so the constructor throws instead of
     * returning an empty object.
     */
    constructor(url: String) : this() {
        createConfiguration(getFromUrl(url))
    }

    /**
     * Entry point for callers that already hold the JSON bytes. The signature accepts a null
     * buffer, but parseFile rejects it with an IllegalArgumentException. On any failure this
     * constructor throws, so callers that want a fallback must catch the exception.
     */
    constructor(buffer: ByteArray?) : this() {
        createConfiguration(buffer)
    }

    /**
     * Turns raw bytes into a separate Configuration in two passes. The first is an org.json parse
     * that only checks the text is a JSON object; the second is a kotlinx decode that builds the
     * object. Each failure detected here is logged first and then reported as
     * IllegalArgumentException.
     */
    private fun parseFile(buffer: ByteArray?): Configuration {
        // A null buffer arrives either from getFromUrl after a failed file read or directly from
        // the ByteArray constructor.
        if (buffer == null) {
            // Logging before throwing keeps a record in the SDK log even when the caller catches
            // and ignores the exception.
            logError(this, "Reading data error. Please provide valid fallback configuration url.")
            throw IllegalArgumentException("Reading data error. Please provide valid fallback configuration url.")
        }

        // The bytes are decoded with the SDK-wide charset constant, so configuration files must be
        // written in that encoding.
        val jsonString = String(buffer, ConsentConstants.charset)
        try {
            // The JSONObject is built and then discarded; it serves only to reject text that is
            // not a JSON object. Example: "[1,2]" or "abc" throws JSONException here, while "{}"
            // passes and later decodes to an all-null Configuration that the defaults then fill.
            JSONObject(jsonString)
        } catch (ex: JSONException) {
            logError(this, "Reading configuration json error. Please provide valid fallback configuration url.")
            throw IllegalArgumentException("Reading configuration json error. Please provide valid fallback configuration url.")
        } catch (ex: Exception) {
            // Any other failure during the check is mapped to the same exception type and message;
            // only the log line differs.
            logError(this, "Reading configuration unknown error occurred.")
            throw IllegalArgumentException("Reading configuration json error. Please provide valid fallback configuration url.")
        }

        // These decoder settings apply to this call only. setDefaultValues uses its own settings
        // and does not turn on lenient mode.
        val parseOptions = Json {
            // Lenient mode relaxes the decoder's quoting rules, but the text must still pass the
            // org.json check above first.
            isLenient = true
            // Without this, any key that has no matching property would make decoding fail instead
            // of being skipped.
            ignoreUnknownKeys = true
        }
        // Builds a new Configuration through the generated serializer, not through the secondary
        // constructors, so createConfiguration is not entered again. A value of the wrong type
        // that still passes the JSONObject check fails here with SerializationException. That
        // class extends IllegalArgumentException, so callers still see a single exception family.
        return parseOptions.decodeFromString(jsonString)
    }

    /**
     * The order matters. Defaults are filled before validation, so a missing consentDataConfig is
     * replaced by the default one and then checked. Validation runs on the separate parsed object,
     * so this instance is changed only after the data passes. If validation fails the constructor
     * throws and the caller gets no instance.
     */
    private fun createConfiguration(configurationData: ByteArray?) {
        val parsedConfig = parseFile(configurationData)
        setDefaultValues(parsedConfig)
        // isValid inspects only consentDataConfig; no other property can cause a rejection here.
        if (isValid(parsedConfig)) {
            setConfiguration(parsedConfig)
        } else {
            logError(this, "Invalid configuration data provided. Default configuration will be used.")
            // Thrown as the same exception type as the parse errors, so one catch covers
            // unreadable bytes, malformed JSON and invalid consent data.
            throw IllegalArgumentException("Invalid configuration data error. Please provide valid configuration data.")
        }
    }

    /**
     * Copies each property reference from the parsed object into this one. Nested objects such as
     * localization are shared with the parsed object, not duplicated. A new property must be added
     * here and also in setDefaultValues, equals, hashCode and toString; otherwise it is dropped or
     * ignored.
     */
    private fun setConfiguration(configuration: Configuration) {
        cmpId = configuration.cmpId
        appId = configuration.appId
        cmpVersion = configuration.cmpVersion
        configurationVersion = configuration.configurationVersion
        logging = configuration.logging
        suppressUserInterface = configuration.suppressUserInterface
        displayNotice = configuration.displayNotice
        defaultLocale = configuration.defaultLocale
        useNonStandardStacks = configuration.useNonStandardStacks
        redisplayAfter = configuration.redisplayAfter
        consentDataConfig = configuration.consentDataConfig
        geoTargeting = configuration.geoTargeting
        supportedLocales = configuration.supportedLocales
        topics = configuration.topics
        localization = configuration.localization
        uiConfig = configuration.uiConfig
        useNonStandardStacks = configuration.useNonStandardStacks
        libraryVersion = configuration.libraryVersion
        disclosure = configuration.disclosure
        noticeConfig = configuration.noticeConfig
        preferenceLink = configuration.preferenceLink
        automaticallyDisplayConsentWall = configuration.automaticallyDisplayConsentWall
    }

    /**
     * Reads the whole file into one buffer whose size comes from available(). Every exception is
     * logged and turned into null rather than rethrown, which leaves parseFile to raise the error.
     * The log therefore shows the load failure first and the parse error after it.
     */
    private fun getFromUrl(requestUrl: String): ByteArray? {
        val content: ByteArray?
        try {
            val configFile = File(requestUrl)
            val stream = FileInputStream(configFile)
            val size = stream.available()
            content = ByteArray(size)
            stream.read(content)
            stream.close()
        } catch (e: IOException) {
            logError(this, "Loading fallback configuration file from assets failed.")
            return null
        } catch (e: JSONException) {
            logError(this, "Fallback configuration file is not a valid JSON.")
            return null
        } catch (t: Exception) {
            logError(this, "Loading configuration failed.")
            return null
        }
        // This is logged whenever bytes were read. The content has not been checked yet, so a file
        // containing broken JSON still produces this line.
        logInfo(this, "Prepared fallback configuration.")
        return content
    }

    /**
     * Two instances are equal when every listed property is equal by its own equals, and null
     * matches null. Nested types decide their own equality, so separately decoded nested objects
     * compare equal only if those types override equals.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut avoids walking every property when an object is compared with
        // itself.
        if (other === this) return true
        if (other !is Configuration) return false

        // EqualsBuilder compares the pairs in order; once one pair differs, the later pairs are
        // not compared.
        return EqualsBuilder()
            .append(cmpId, other.cmpId)
            .append(appId, other.appId)
            .append(cmpVersion, other.cmpVersion)
            .append(configurationVersion, other.configurationVersion)
            .append(logging, other.logging)
            .append(suppressUserInterface, other.suppressUserInterface)
            .append(displayNotice, other.displayNotice)
            .append(defaultLocale, other.defaultLocale)
            .append(useNonStandardStacks, other.useNonStandardStacks)
            .append(redisplayAfter, other.redisplayAfter)
            .append(consentDataConfig, other.consentDataConfig)
            .append(geoTargeting, other.geoTargeting)
            .append(supportedLocales, other.supportedLocales)
            .append(topics, other.topics)
            .append(localization, other.localization)
            .append(uiConfig, other.uiConfig)
            .append(libraryVersion, other.libraryVersion)
            .append(disclosure, other.disclosure)
            .append(uiConfig, other.uiConfig)
            .append(noticeConfig, other.noticeConfig)
            .append(preferenceLink, other.preferenceLink)
            .append(automaticallyDisplayConsentWall, other.automaticallyDisplayConsentWall)
            .isEquals()
    }

    /**
     * Uses the same properties as equals, so equal configurations give equal hash codes. Keep both
     * lists in step when adding a property.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(cmpId)
            .append(appId)
            .append(cmpVersion)
            .append(configurationVersion)
            .append(logging)
            .append(suppressUserInterface)
            .append(displayNotice)
            .append(defaultLocale)
            .append(useNonStandardStacks)
            .append(redisplayAfter)
            .append(consentDataConfig)
            .append(geoTargeting)
            .append(supportedLocales)
            .append(topics)
            .append(localization)
            .append(uiConfig)
            .append(libraryVersion)
            .append(disclosure)
            .append(noticeConfig)
            .append(preferenceLink)
            .append(automaticallyDisplayConsentWall)
            .toHashCode()
    }

    /**
     * Builds a readable dump of all properties. Each label is the fixed string given here, not
     * something derived from the property name.
     */
    override fun toString(): String {
        return ToStringBuilder(this)
            .append("cmpID", cmpId)
            .append("appId", appId)
            .append("cmpVersion", cmpVersion)
            .append("configurationVersion", configurationVersion)
            .append("logging", logging)
            .append("suppressUserInterface", suppressUserInterface)
            .append("displayNotice", displayNotice)
            .append("defaultLocale", defaultLocale)
            .append("useNonStandardStacks", useNonStandardStacks)
            .append("redisplayAfter", redisplayAfter)
            .append("consentDataConfig", consentDataConfig)
            .append("geoTargeting", geoTargeting)
            .append("supportedLocales", supportedLocales)
            .append("topics", topics)
            .append("localization", localization)
            .append("uiConfig", uiConfig)
            .append("librayVersion", libraryVersion)
            .append("disclosure", disclosure)
            .append("noticeConfig", noticeConfig)
            .append("preferenceLink", preferenceLink)
            .append("automaticallyDisplayConsentWall", automaticallyDisplayConsentWall)
            .toString()
    }

    /**
     * Holds the built-in defaults and the two helpers that createConfiguration uses. Both helpers
     * are public, so other code can fill defaults or validate a Configuration without going
     * through the byte or path constructors.
     */
    companion object {
        /**
         * The full default configuration in JSON form, decoded by setDefaultValues on every call.
         * It includes keys with no matching property, such as minConfigVersion, publisherCountry
         * and externalLinks, which decoding skips. Changing a value here changes the result for
         * any configuration that lacks that key.
         */
        const val defaultConfigurationJson = """{
  "cmpId": 3,
  "appId": "",
  "cmpVersion": 0,
  "configVersion": 0,
  "automaticallyDisplayConsentWall": true,
  "minConfigVersion": 1,
  "logging": false,
  "suppressUI": false,
  "publisherCountry": "",
  "purposeOneTreatment": false,
  "useNonStandardStacks": false,
  "displayNotice": true,
  "redisplayAfter": {
    "accept": 31536000,
    "reject": 31536000,
    "vendorChange": 2592000,
    "configChange": 2592000
  },
  "consentDataConfig": {
    "vendors": [],
    "lockedPurposesPerVendor": [],
    "handleLegIntOnAcceptAndDenyAll": false,
    "purposeOneTreatment": false,
    "publisherCC": "",
    "publisher": {
      "enabled": false,
      "purposes": [],
      "legIntPurposes": [],
      "lockedPurposes": [],
      "specialPurposes": [],
      "features": [],
      "name": "Publisher / Brand",
      "policyUrl": "https://publisher.com/policy"
    }
  },
  "geoTargeting": {
    "allCountries": false,
    "countries": [
      "AT",
      "BE",
      "BG",
      "HR",
      "CY",
      "CZ",
      "DK",
      "EE",
      "FI",
      "FR",
      "DE",
      "GR",
      "HU",
      "IE",
      "IT",
      "LT",
      "LV",
      "LU",
      "MT",
      "NL",
      "PL",
      "PT",
      "RO",
      "SK",
      "SI",
      "ES",
      "SE",
      "GB"
    ],
    "includeSelection": true
  },
  "supportedLocales": [
    "en"
  ],
  "defaultLocale": "en",
  "topics": {
    "en": [
      {
        "title": "Why Do You Need My Consent?",
        "text": "<p>This site and its partners store and access personal data based on unique identifiers such as cookies. The EU General Data Protection Regulation calls for freely-given consent prior to processing any personal data. As such, to provide the best experience for you on our properties, we ask for your consent to allow us and our partners to process your data. \n\nBy accepting or rejecting consent, you give your express consent with regards to data processing on this site. You agree to share your personal data with us and our partners on this site. If you do not consent to or withdraw consent from data processing by us and our partners, this may adversely affect site functions and your experience.\n\nTo see the list of vendors processing your data, click on the “Our Partners” link below.\n</p>",
        "tip": "",
        "icon": "how-is-my-data-used",
        "expanded": false,
        "showOnNotice": false,
        "displayPurposes": false
      }
    ]
  },
  "localization": {
    "en": {
      "accept": "Accept",
      "acceptAll": "Accept All",
      "acceptAllDescription": "By accepting all, you will allow all purposes we and third-parties request.",
      "accessibilityAccept": "Accept all vendors and purposes.",
      "accessibilityBack": "Go back to the previous page.",
      "accessibilityBooleanConsent": "Controls to enable or disable consent.",
      "accessibilityBooleanLI": "Controls to enable or disable legitimate interest.",
      "accessibilityClose": "Close the Privacy Manager window.",
      "accessibilityCustomize": "Customize your consent preferences.",
      "accessibilityDeviceStorageDisclosure": "View the vendor's additional storage and access information.",
      "accessibilityDisclosurePurpose": "View the list of purposes.",
      "accessibilityFeatureInfo": "Read more detailed information about this feature.",
      "accessibilityFeatureVendors": "View the vendors that use this feature.",
      "accessibilityInformationModule": "Go to the Privacy Information page.",
      "accessibilityLanguage": "Language selector.",
      "accessibilityPrivacyPolicy": "View the vendor’s privacy policy.",
      "accessibilityPurposeInfo": "Read more detailed information about this purpose.",
      "accessibilityPurposeList": "View the list of purposes and features.",
      "accessibilityPurposesConsent": "View the purposes for which the vendor request consent.",
      "accessibilityPurposesLI": "View the purposes for which the vendor claims legitimate interest.",
      "accessibilityReject": "Reject all vendors and purposes.",
      "accessibilitySave": "Save your consent preferences and exit.",
      "accessibilityStackInfo": "Read more detailed information about this functionality.",
      "accessibilityToggle": "Go to the Privacy Manager window.",
      "accessibilityTopic": "Read more on this topic.",
      "accessibilityVendorFeatures": "View the features that are used by the vendor.",
      "accessibilityVendorList": "View the list of vendors.",
      "accessibilityVendors": "View the vendors that request consent and claim legitimate interest.",
      "accessibilityVendorsConsent": "View the vendors that request consent.",
      "accessibilityVendorsLI": "View the vendors that claim legitimate interest.",
      "accessibilityWindow": "Privacy Manager window.",
      "alwaysOn": "Always On",
      "auditIdExplanation": "The Audit ID is a random unique number that is generated for you when you visit this website. The Audit ID is only logged and stored after you save your consent preferences. The purpose of the Audit ID is to keep a record of your preference history on which cookies you accepted and when. The information kept in relation to your Audit ID includes: timestamp, version of vendor list, and a list of vendors that are allowed to process your data.",
      "auditIdTitle": "Audit ID",
      "backButtonDialogBody": "Before continuing you need to make a choice concerning your privacy settings.",
      "backButtonDialogButton": "Ok",
      "backButtonDialogTitle": "Save Your Preferences",
      "backToNotice": "Back",
      "cancel": "Cancel",
      "close": "Close",
      "consent": "Consent",
      "cookieMaxAgeSeconds": "The maximum storage duration is",
      "copyToClipboard": "Copy to Clipboard",
      "customResurfacingElaboration": "",
      "deny": "Reject",
      "denyAll": "Reject All",
      "denyAllDescription": "Be aware that by clicking “Reject” not all features of this app may operate properly.",
      "deviceStorageDisclosure": "Device Storage Disclosure",
      "disclosureIntro": "We use your data for:",
      "domain": "Host",
      "exitButtonBoxDescription": "By pressing OK you are confirming your privacy preferences. It’s possible to change your settings at any time.",
      "exitButtonBoxTitle": "Save Your Preferences",
      "featureDetailsDescription": "Features support purposes and improve our ability to deliver services to you. See below to learn more about this feature and who is using it to process your data.",
      "featureDetailsProcessingDataFor": "Vendors Using This Feature",
      "featureDetailsTitle": "Your Choice. Your Experience.",
      "features": "Features",
      "giveConsentToAll": "Give Consent to All",
      "iabExplanation": "Consent is stored and processed in compliance with the IAB Transparency and Consent Framework policy.",
      "identifier": "Identifier Name",
      "introDescription": "To provide the best experiences, we and our partners use technologies like cookies to store and/or access device information. Consenting to these technologies will allow us and our partners to process personal data such as browsing behaviour or unique IDs on this site.",
      "introTitle": "Your Choice. Your Experience.",
      "legitimateInterest": "Legitimate Interest",
      "legitimateInterestNote": "For some purposes, your personal data may be processed on the legal ground of legitimate interest, you can exercise your right to object to companies processing personal data based on legitimate interest.",
      "manageSettings": "Manage Settings",
      "manageVendors": "Our Partners",
      "maxAgeSeconds": "Maximum Storage Duration",
      "moreInfo": "More Info",
      "myAuditId": "My Audit ID",
      "off": "Off",
      "ok": "Ok",
      "on": "On",
      "privacyInformation": "Information",
      "privacyInformationDescription": "Dig deeper and learn more about why we need your consent, why and how we use your data, where your consent is used, how to update your preferences, and more.",
      "privacyInformationSubtitle": "Learn About Privacy",
      "privacyManager": "Privacy Manager",
      "publisherDetailsDescription": "See below to learn more about which purposes we are requesting consent and/or claiming legitimate interest to process your data for.",
      "publisherDetailsIntroText": "See below to customise your data processing preferences and learn which purposes this vendor is requesting consent and/or which purposes they are claiming legitimate interest for.",
      "publisherDetailsTitle": "Your Choice. Your Experience.",
      "purposeDetailsClaimingLegitimateInterestFor": "Vendors Claiming Legitimate Interest",
      "purposeDetailsRequiringConsentFor": "Vendors Requesting Consent",
      "purposes": "Purposes",
      "purposesDetailsDescription": "See below to learn more about this purpose and who is requesting consent and/or claiming legitimate interest to process your data for this purpose.",
      "purposesDetailsTitle": "Your Choice. Your Experience.",
      "purposesTabDescription": "We and selected companies may access and use your data for the purposes below. Click into any purpose to customise your preferences and to learn who is requesting consent and/or claiming legitimate interest to process your data for that purpose.",
      "purposesTitle": "Your Choice. Your Experience.",
      "reset": "Reset",
      "resetAuditIdDialogBody": "Resetting your Audit ID will make it impossible for the website owner to verify your consent history prior to the reset.",
      "resetAuditIdDialogTitle": "Reset Audit ID?",
      "resetMyAuditId": "Reset My Audit ID",
      "resurfacingElaborationMenu": "You can update your choices at any time by going to the settings menu.",
      "resurfacingElaborationNoToggle": "You can change your settings at any time by visiting our privacy policy.",
      "resurfacingElaborationToggle": "You can update your choices at any time by clicking on the Privacy icon in the bottom of the screen.",
      "revokeConsentToAll": "Revoke Consent to All",
      "saveAndExit": "Save and Exit",
      "specialFeaturesDetailsDescription": "Features support purposes and improve our ability to deliver services to you. See below to customise your preferences with regard to this feature and/or learn more about this feature and who is using it to process your data. Features may still be used to ensure security, prevent fraud, and debug regardless of your choice.",
      "specialFeaturesDetailsTitle": "Your Choice. Your Experience.",
      "specialPurposeDetailsDescription": "This purpose is necessary for the service to function properly and therefore cannot be rejected nor turned off. The data for this purpose can only be used for the specified data processing operations.",
      "specialPurposeDetailsTitle": "Your Choice. Your Experience.",
      "thirdPartyVendors": "Our Partners",
      "tip": "TIP!",
      "type": "Storage Type",
      "usesCookieAccessTrue": "This vendor utilizes cookies and other methods of storage (e.g. local storage) or accessing information on your device.",
      "usesNonCookieAccessFalse": "This vendor utilizes cookies as a means of storage or accessing information on your device.",
      "usesNonCookieAccessTrue": "This vendor utilizes other methods of storage (e.g. local storage) or accessing information on your device.",
      "vendorDetailsClaimingLegitimateInterestFor": "Claiming Legitimate Interest To",
      "vendorDetailsRequiringConsentFor": "Requesting Consent To",
      "vendorDetailsSupportingFeature": "Feature(s) in Use",
      "vendors": "Vendors",
      "vendorsDetailsDescription": "See below to customise your data processing preferences and learn which purposes this vendor is requesting consent and/or which purposes they are claiming legitimate interest for.",
      "vendorsDetailsTitle": "Your Choice. Your Experience.",
      "vendorsTabDescription": "These are the vendors who process your data. Click into any vendor to customise your data processing preferences and learn which purposes they are requesting consent and/or which purposes they are claiming legitimate interest for.",
      "vendorsTitle": "Your Choice. Your Experience.",
      "vendorsUsingThisPurpose": "Vendors Using This Purpose",
      "viewPrivacyPolicy": "View Privacy Policy",
      "purposesTabNote": "Please note that when all purposes are disallowed, some site functionality may be affected.",
      "privacyManagerToggle": "Manage Privacy Settings",
      "imprint": "Imprint",
      "privacyPolicy": "Privacy Policy",
      "accessibilityPolicy": "View the organisation's privacy policy page.",
      "accessibilityImprint": "View the organisation's contact information page.",
      "deviceStorageDisclosureNote": "No device storage and access information provided by the vendor.",
      "vendorTooltip": "This vendor may process your personal data based on legitimate interest. Click on the vendor for more information or to object to this processing.",
      "purposeTooltip": "Some vendors may process your personal data based on legitimate interest for this purpose. Click on the purpose for more information or to object to this processing.",
      "stackStatusAccept": "Accepted All",
      "stackStatusReject": "Rejected All",
      "stackStatusPartial": "Partial",
      "stackStatus": "Consent:",
      "searchVendor": "Search vendors"
    }
  },
  "uiConfig": {
    "globalUiConfig": {
      "acceptBtnVisibility": true,
      "acceptAllDialogEnabled": true,
      "saveAndExitDialogEnabled": true,
      "saveAndExitEnabled": true,
      "denyBtnVisibility": true,
      "denyAllDialogEnabled": true,
      "denyAllAction": 0,
      "denyRestrictions": 0,
      "headerShowCloseBtn": false,
      "headerShowLogo": true,
      "closeDialogEnabledOnNotice": true,
      "closeDialogEnabledOnManager": true,
      "titleAlignment": "center",
      "rejectAllFirstLayerVisibility": true,
      "rejectAllSecondLayerVisibility": true,
      "backToNoticeVisibility": false,
      "androidCustomFont": {
        "useCustomFont": false,
        "regularFontName": "",
        "semiBoldFontName": "",
        "boldFontName": ""
      },
      "iOSCustomFont": {
        "useCustomFont": false,
        "regularFontName": "",
        "semiBoldFontName": "",
        "boldFontName": ""
      }
    },
    "darkMode": {
      "backgroundColor": "#000000",
      "headerColor": "#4a4949",
      "tabTitleFontColor": "#73c06b",
      "paragraphFontColor": "#ffffff",
      "accentFontColor": "#ff8b00",
      "navigationLinkFontColor": "#ff8b00",
      "secondaryBackgroundColor": "#212121",
      "acceptBtn": {
        "bgColor": "#f68d2e",
        "strokeColor": "#f68d2e",
        "textColor": "#ffffff",
        "borderShape": "rounded",
        "showShadow": false
      },
      "saveAndExitBtn": {
        "bgColor": "#00FFFFFF",
        "strokeColor": "#f68d2e",
        "textColor": "#f68d2e",
        "borderShape": "rounded",
        "showShadow": false
      },
      "denyBtn": {
        "bgColor": "#00FFFFFF",
        "strokeColor": "#C1C1C1",
        "textColor": "#C1C1C1",
        "borderShape": "rounded",
        "showShadow": false
      },
      "manageSettingsBtn": {
        "bgColor": "#00FFFFFF",
        "strokeColor": "#f68d2e",
        "textColor": "#f68d2e",
        "borderShape": "rounded",
        "showShadow": false
      },
      "headerLogoUrl": "https://assets.cmp.example/pm-logo-light.png"
    },
    "normalMode": {
      "backgroundColor": "#ffffff",
      "headerColor": "#4a4949",
      "tabTitleFontColor": "#73c06b",
      "paragraphFontColor": "#48484A",
      "accentFontColor": "#48484A",
      "navigationLinkFontColor": "#48484A",
      "secondaryBackgroundColor": "#f5f5f5",
      "acceptBtn": {
        "bgColor": "#48484A",
        "strokeColor": "#48484A",
        "textColor": "#ffffff",
        "borderShape": "rounded",
        "showShadow": false
      },
      "saveAndExitBtn": {
        "bgColor": "#00FFFFFF",
        "strokeColor": "#48484A",
        "textColor": "#48484A",
        "borderShape": "rounded",
        "showShadow": false
      },
      "denyBtn": {
        "bgColor": "#00FFFFFF",
        "strokeColor": "#48484A",
        "textColor": "#48484A",
        "borderShape": "rounded",
        "showShadow": false
      },
      "manageSettingsBtn": {
        "bgColor": "#00FFFFFF",
        "strokeColor": "#48484A",
        "textColor": "#48484A",
        "borderShape": "rounded",
        "showShadow": false
      },
      "headerLogoUrl": "https://assets.cmp.example/pm-logo-light.png"
    }
  },
  "noticeConfig": {
    "resurfacingElaboration": "noToggle"
  },
  "disclosure": {
    "hide": false,
    "hideCustomPurposes": true,
    "stacks": [
      1,
      42
    ],
    "stacksAndPurposesOrder": [],
    "customStacks": {}
  },
  "externalLinks": {
    "privacyPolicy": {
      "showLink": false,
      "url": ""
    },
    "imprint": {
      "showLink": false,
      "url": ""
    }
  },
  "preferenceLink": {
    "enabled": false,
    "apiKey": "",
    "identifier": "",
    "identifyingField": "",
    "consentTriggerVersion": 1,
    "timeoutValue": 5,
    "timeoutOption": "minutes"
  }
}
"""

        /**
         * Returns false only for null input, or when a present consentDataConfig reports itself
         * invalid. A configuration without consentDataConfig passes. Example: a parsed object
         * whose other properties are all null but whose consentDataConfig is valid returns true.
         */
        fun isValid(configuration: Configuration?): Boolean {
            if (configuration == null) return false
            // Delegates to the consent data's own isValid. The return inside let leaves isValid
            // directly, so the run branch is reached only when consentDataConfig is null.
            configuration.consentDataConfig?.let {
                return it.isValid()
            } ?: run {
                // if consentDataConfig is missing in the config data
                // we don't treat it as error
                // but we should not try to validate it either
                return true
            }
        }

        /**
         * Fills every null top-level property except libraryVersion with the value from the
         * default JSON. Properties that are already set are kept whole, with no merging inside
         * nested objects. Example: input {"cmpId": 5} keeps cmpId 5, while defaultLocale becomes
         * "en", supportedLocales becomes a set holding "en", and displayNotice becomes true.
         */
        fun setDefaultValues(configuration: Configuration) {
            // ignoreUnknownKeys is needed here because the default JSON holds keys the class does
            // not model; without it this decode would throw on every call.
            val parseOptions = Json { ignoreUnknownKeys = true }
            // Decoded fresh on each call, so each configuration gets its own nested default
            // objects and changing one never affects another. If the default JSON stops matching
            // the model, this throws and every constructor call fails after parsing.
            val defaultConfiguration = parseOptions.decodeFromString<Configuration>(defaultConfigurationJson)

            // The elvis operator keeps any explicit value, even a zero. So "cmpId": 0 stays 0, and
            // only a missing or null key takes the default 3.
            configuration.cmpId = configuration.cmpId ?: defaultConfiguration.cmpId
            configuration.appId = configuration.appId ?: defaultConfiguration.appId
            configuration.cmpVersion = configuration.cmpVersion ?: defaultConfiguration.cmpVersion
            configuration.configurationVersion = configuration.configurationVersion ?: defaultConfiguration.configurationVersion
            configuration.logging = configuration.logging ?: defaultConfiguration.logging
            configuration.suppressUserInterface = configuration.suppressUserInterface ?: defaultConfiguration.suppressUserInterface
            // Booleans follow the same rule. An explicit "displayNotice": false stays false even
            // though the default is true; only absence or null picks up the default.
            configuration.displayNotice = configuration.displayNotice ?: defaultConfiguration.displayNotice
            configuration.defaultLocale = configuration.defaultLocale ?: defaultConfiguration.defaultLocale
            configuration.useNonStandardStacks = configuration.useNonStandardStacks ?: defaultConfiguration.useNonStandardStacks
            configuration.redisplayAfter = configuration.redisplayAfter ?: defaultConfiguration.redisplayAfter
            // Since the default JSON supplies a consentDataConfig, this leaves a non-null value
            // whenever the default decode succeeds. The isValid call in createConfiguration
            // therefore checks either the parsed consent data or the default one.
            configuration.consentDataConfig = configuration.consentDataConfig ?: defaultConfiguration.consentDataConfig
            configuration.geoTargeting = configuration.geoTargeting ?: defaultConfiguration.geoTargeting
            configuration.supportedLocales = configuration.supportedLocales ?: defaultConfiguration.supportedLocales
            configuration.topics = configuration.topics ?: defaultConfiguration.topics
            configuration.localization = configuration.localization ?: defaultConfiguration.localization
            // uiConfig is taken whole. A parsed uiConfig that contains only darkMode keeps
            // whatever its own decoding produced for the other modes; the default colours are not
            // merged in.
            configuration.uiConfig = configuration.uiConfig ?: defaultConfiguration.uiConfig
            configuration.disclosure = configuration.disclosure ?: defaultConfiguration.disclosure
            configuration.noticeConfig = configuration.noticeConfig ?: defaultConfiguration.noticeConfig
            // preferenceLink is also replaced as a unit, so a parsed block that only sets enabled
            // keeps none of the default timeout values.
            configuration.preferenceLink = configuration.preferenceLink ?: defaultConfiguration.preferenceLink
            configuration.automaticallyDisplayConsentWall = configuration.automaticallyDisplayConsentWall ?: defaultConfiguration.automaticallyDisplayConsentWall
        }
    }
}
