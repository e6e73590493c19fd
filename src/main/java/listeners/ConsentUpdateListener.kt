/*
 * Every method has a body, so an implementation can override only what it needs. Overriding
 * onConsentUpdated alone catches all three calls, and a listener that overrides nothing ignores
 * them all.
 */
package listeners

import errors.LRError

/**
 * Told when a consent change (accept, reject, save, UI shown) has finished. Callers use three names
 * for the same result; each one falls through to onConsentUpdated unless a listener overrides it.
 */
interface ConsentUpdateListener {
    fun onConsentUpdated(hasConsented: Boolean, error: LRError?) {}

    fun onComplete(success: Boolean, error: LRError?) = onConsentUpdated(success, error)

    fun onResult(success: Boolean, error: LRError?) = onConsentUpdated(success, error)
}
