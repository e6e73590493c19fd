/*
 * One method reports the outcome; false means the listener was not removed.
 */
package callback

/** The callback of __tcfapi("removeEventListener", ...): whether the listener was removed. */
interface EventListenerCallback {
    fun onResult(success: Boolean)
}
