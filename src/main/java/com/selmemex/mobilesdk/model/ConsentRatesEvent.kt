/*
 * Three levels of consent, plus GDPR_NOT_APPLIED and UNKNOWN as separate cases.
 */
package com.selmemex.mobilesdk.model

/**
 * How much consent the user gave, as reported with the daily-active-user log.
 */
enum class ConsentRatesEvent {
    FULL_CONSENT,
    PARTIAL_CONSENT,
    NO_CONSENT,
    GDPR_NOT_APPLIED,
    UNKNOWN
}
