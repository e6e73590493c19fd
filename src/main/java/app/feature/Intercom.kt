/*
 * Declares hooks an implementation receives: setup with the application and an install-id
 * provider, tracing and session-limit settings, start/stop, and layout control.
 */
package app.feature

import androidx.annotation.DimenRes
import app.core.InstallIdProvider
import nl.dralara.DralaRaApplication

interface Intercom {
    fun initialize(
        application: DralaRaApplication,
        anonymousUserService: InstallIdProvider
    )

    fun setTracingEnabled(tracingEnabled: Boolean)

    fun setSessionLimit(sessionLimit: Int)

    fun onStart()

    fun onStop()

    /**
     * Takes a dimension resource id, not a pixel value.
     */
    fun setBottomPadding(@DimenRes paddingRes: Int)

    fun hide()
}
