/*
 * Each constant is delivered alone to LRStateCallback.onEvent. A listener that matches them with
 * an exhaustive when has to be updated whenever a constant is added.
 */
package events

/**
 * Events of the consent SDK, handed to the registered LRStateCallback: the load state of the
 * consent manager, the consent wall shown or to be shown, the user's actions on it and background
 * work done.
 */
enum class LREvent {
    STUB,
    LOADING,
    LOADED,
    TC_LOADED,
    CMP_UI_SHOWN,
    USER_ACTION_COMPLETE,
    DISABLED,
    AUDIT_ID_CHANGED,
    SHOULD_PRESENT_CONSENT_WALL,
    NOT_SUBJECT_TO_GDPR,
    USERINTERFACE_ALREADY_PRESENTED,
    ACCEPT_ALL_BUTTON_CLICKED,
    DENY_ALL_BUTTON_CLICKED,
    SAVE_AND_EXIT_BUTTON_CLICKED,
    EXIT_BUTTON_CLICKED,
    DAU_LOG_SENT,
    SYNCED_WITH_PREFERENCE_LINK
}
