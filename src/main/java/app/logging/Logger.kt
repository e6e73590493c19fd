/*
 * Keeps one process-wide target and offers warn and error helpers that build the message lazily
 * and forward it to that target.
 */
package app.logging

import com.q42.tolbaaken.LogLevel
import com.q42.tolbaaken.TolbaakenTarget

/**
 * The app's logging facade: lines go to [target], and nowhere while no target is set. Callers
 * fetch the target first and pass it to [log], so that a message is only built when it is written.
 */
object Logger {

    @JvmStatic
    var target: TolbaakenTarget? = null

    /**
     * Forwards the call unchanged; callers have already checked the target.
     */
    @JvmStatic
    fun log(logTarget: TolbaakenTarget, tag: String?, message: String, throwable: Throwable?, level: LogLevel) {
        logTarget.log(tag, message, throwable, level)
    }

    /**
     * Inline with a lambda, so message() runs only when a target is set. The tag sent is always
     * null, so a target such as LogcatTarget uses its default tag.
     */
    inline fun warn(throwable: Throwable? = null, message: () -> String) {
        target?.let { log(it, null, message(), throwable, LogLevel.Warn) }
    }

    inline fun w(throwable: Throwable? = null, message: () -> String) = warn(throwable, message)

    inline fun error(throwable: Throwable? = null, message: () -> String) {
        target?.let { log(it, null, message(), throwable, LogLevel.Error) }
    }
}
