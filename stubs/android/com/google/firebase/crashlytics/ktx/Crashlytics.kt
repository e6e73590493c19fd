// Stand-in for Firebase Crashlytics (firebase-crashlytics-ktx), not served here: the members the
// app calls. Reports are written to logcat only.
package com.google.firebase.crashlytics.ktx

import android.util.Log
import com.google.firebase.ktx.Firebase

/**
 * Here in the ktx package; the SDK's class is in com.google.firebase.crashlytics.
 */
class FirebaseCrashlytics internal constructor() {
    fun setUserId(identifier: String) {
        Log.d(TAG, "user id $identifier")
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "Crashlytics"
        val instance = FirebaseCrashlytics()
    }

    internal object Holder {
        val instance: FirebaseCrashlytics get() = FirebaseCrashlytics.instance
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.Holder.instance
