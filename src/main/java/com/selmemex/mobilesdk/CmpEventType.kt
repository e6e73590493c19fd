package com.selmemex.mobilesdk

/**
 * CMP Event Types
 */
enum class CmpEventType {
    /**
     * CMP event for TC loaded
     */
    TC_LOADED,

    /**
     * CMP event when the CMP UI is shown to the user
     */
    CMP_UI_SHOWN,

    /**
     * CMP event when the user has completed an action on the CMP UI
     */
    USER_ACTION_COMPLETE
}
