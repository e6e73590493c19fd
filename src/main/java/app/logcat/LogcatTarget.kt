/*
 * Routes Tolbaaken log calls to Android logcat. Each LogLevel maps to the Log method of the same
 * priority, and the throwable is passed through for its stack trace.
 */
package app.logcat

import android.util.Log
import com.q42.tolbaaken.LogLevel
import com.q42.tolbaaken.TolbaakenTarget

/** Writes log lines to logcat; lines without a tag go under "DralaRa". */
object LogcatTarget : TolbaakenTarget {
    override fun log(tag: String?, message: String, throwable: Throwable?, level: LogLevel) {
        val logTag = tag ?: "DralaRa"
        // Each level maps one to one, so no level is dropped here.
        when (level) {
            LogLevel.Verbose -> Log.v(logTag, message, throwable)
            LogLevel.Debug -> Log.d(logTag, message, throwable)
            LogLevel.Info -> Log.i(logTag, message, throwable)
            LogLevel.Warn -> Log.w(logTag, message, throwable)
            LogLevel.Error -> Log.e(logTag, message, throwable)
        }
    }
}
