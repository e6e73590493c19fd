// Stand-in for the analytics agent's event API (a Flurry-like session analytics SDK that can't be
// had here): the user id and events the app reports. Events are written to logcat only.
package tracking

import android.util.Log

object EventTracker {
    private const val TAG = "EventTracker"

    fun setUserId(userId: String) {
        Log.d(TAG, "user id $userId")
    }

    fun track(eventName: String, parameters: Map<String, String>) {
        Log.d(TAG, "event $eventName $parameters")
    }
}
