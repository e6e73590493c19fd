/*
 * LRPrivacyManager tags every consent change it makes with API.
 */
package com.selmemex.mobilesdk.model

/**
 * Where a consent change came from: the app's own call, or the consent manager screens.
 */
enum class EventOrigin {
    API,
    MANAGER
}
