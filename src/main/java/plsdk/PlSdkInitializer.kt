/*
 * A process-wide singleton: initialize keeps the application context rather than the one passed
 * in, and reports success to the listener synchronously with a null second argument.
 */
package plsdk

import android.content.Context
import initialization.ErrorListener

/**
 * Starts the preference-link part of the SDK. It needs nothing but the application context here:
 * the syncs themselves go through PreferenceLinkManager, so starting always succeeds.
 */
object PlSdkInitializer {
    /**
     * Null until initialize has run.
     */
    var context: Context? = null
        private set

    fun initialize(context: Context, listener: ErrorListener) {
        this.context = context.applicationContext
        listener.onResult(true, null)
    }
}
