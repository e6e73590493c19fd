// Stand-in for the analytics agent SDK (a Flurry-like session analytics library that can't be had
// here): the builder calls the app makes at start. It records nothing.
package app.analytics

import android.content.Context
import android.util.Log

class AnalyticsAgent private constructor() {

    class Builder {
        private var captureUncaughtExceptions = true

        fun setCaptureUncaughtExceptions(capture: Boolean): Builder = apply {
            captureUncaughtExceptions = capture
        }

        fun build(context: Context, apiKey: String) {
            Log.d("AnalyticsAgent", "started (stand-in), capture uncaught exceptions: $captureUncaughtExceptions")
        }
    }
}
