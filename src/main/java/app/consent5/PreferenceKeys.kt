/*
 * Holds the preference names for stored consent data. Each is paired with a _KEY entry naming the
 * same field in a consent payload, and the object also holds a set of HTTP status codes.
 */
package app.consent5

object PreferenceKeys {
    enum class PreferenceKey(val value: String) {
        IAB_TC_STRING("IABTCF_TCString"),
        IAB_TC_STRING_KEY("consentString"),
        LR_TC_STRING("LR_TCString"),
        LR_TC_STRING_KEY("customConsentString"),
        IABTCF_ADDTLCONSENT("IABTCF_AddtlConsent"),
        IABTCF_ADDTLCONSENT_KEY("norvoVia"),
        LIVE_RAMP_AUDIT_ID("LR_auditId"),
        LIVE_RAMP_AUDIT_ID_KEY("auditId"),
        LIVE_RAMP_TCF_CONFIG_VERSION("LR_TCF_configVersion"),
        LIVE_RAMP_TCF_CONFIG_VERSION_KEY("gdprMobileConfigVersion"),
        LAST_INTERACTION_TIME("LR_lastShownTime"),
        LAST_INTERACTION_TIME_KEY("lastInteraction"),
        LAST_SYNC_TIME("PL_serverConsentTime")
    }

    /**
     * These are the six _KEY values, whose fields JsonMapper.toPrimitives drops. LAST_SYNC_TIME
     * has no _KEY pair and is not in this list.
     */
    val consentKeys = arrayOf(
        PreferenceKey.IAB_TC_STRING_KEY.value,
        PreferenceKey.LR_TC_STRING_KEY.value,
        PreferenceKey.IABTCF_ADDTLCONSENT_KEY.value,
        PreferenceKey.LIVE_RAMP_AUDIT_ID_KEY.value,
        PreferenceKey.LIVE_RAMP_TCF_CONFIG_VERSION_KEY.value,
        PreferenceKey.LAST_INTERACTION_TIME_KEY.value
    )

    /**
     * NO_INTERNET carries 0, which is outside the range of real HTTP status codes.
     */
    enum class HttpStatus(val code: Int) {
        OK(200),
        FORBIDDEN(403),
        NOT_FOUND(404),
        NO_INTERNET(0),
        BAD_REQUEST(400)
    }
}
