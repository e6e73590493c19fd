/*
 * Events and errors come through separate methods, so an implementation must supply both.
 */
package events

import errors.LRError

/**
 * The app's listener for the consent SDK: told every LREvent and every error.
 */
interface LRStateCallback {
    fun onEvent(event: LREvent)

    fun onError(error: LRError)
}
