package services

/** State of the device that screens adapt to. */
interface SystemService {
    /** The layout direction of the current locale is right-to-left. */
    val isRightToLeft: Boolean

    /** An accessibility service with spoken feedback (TalkBack) is on. */
    val isTalkbackEnabled: Boolean
}
