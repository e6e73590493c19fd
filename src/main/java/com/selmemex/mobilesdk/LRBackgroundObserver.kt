/*
 * Reacts to lifecycle start events by silently refreshing privacy data through
 * LRPrivacyManagerHelper, and does nothing on stop.
 */
package com.selmemex.mobilesdk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.privacy.LRPrivacyManagerHelper

internal class LRBackgroundObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Refresh only once the SDK is ready and the CMP is off; otherwise the start event is
        // ignored.
        if (LRPrivacyManagerHelper.isSdkReady && !LRPrivacyManagerHelper.isCmpEnabled) {
            LRPrivacyManagerHelper.updateSilently()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // no-op
    }
}
