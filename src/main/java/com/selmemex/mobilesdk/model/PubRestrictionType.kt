package com.selmemex.mobilesdk.model

/**
 * Publisher restriction types of the TC string (2 bits): 0 not allowed, 1 require consent,
 * 2 require legitimate interest, 3 undefined.
 */
enum class PubRestrictionType(val value: Int) {
    NOT_ALLOWED(0),
    REQUIRE_CONSENT(1),
    REQUIRE_LEGITIMATE_INTEREST(2),
    UNDEFINED(3)
}
