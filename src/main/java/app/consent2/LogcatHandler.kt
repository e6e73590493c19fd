/*
 * Bridges java.util.logging to Android logcat. install() puts this handler on the root logger, and
 * publish() then filters each record, maps its level to a logcat priority, prefixes the level
 * label and appends any stack trace.
 */
package app.consent2

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord
import java.util.logging.Logger

class LogcatHandler : Handler() {
    override fun close() {}
    override fun flush() {}

    override fun isLoggable(record: LogRecord?): Boolean {
        val loggable = super.isLoggable(record)
        // A record is rejected when the base check fails or the logger name contains "okhttp3".
        // Because of the != false test, a null record or a null logger name is rejected too.
        return !(!loggable || record?.loggerName?.contains("okhttp3") != false)
    }

    /**
     * bridge from java logging to logcat
     */
    override fun publish(record: LogRecord?) {
        if(!isLoggable(record)) {
            return
        }
        val level = record?.level ?: Level.FINE
        val tag = record?.loggerName

        // Only exact SEVERE, WARNING, INFO and FINE values have their own mapping. Any other
        // level, such as CONFIG or FINER, is logged at DEBUG.
        val priority: Int = toAndroidPriority(level)

        // For example, a WARNING record "disk full" becomes "[Warning] disk full".
        var message = formatMessage(record);
        val thrown = record?.thrown
        if (thrown != null) {
            message = "$message: ${Log.getStackTraceString(thrown)}"
        }

        // If Log.println throws a RuntimeException, it is written to logcat with Log.e instead of
        // reaching the caller.
        try {
            Log.println(priority, tag, message)
        } catch (ex: RuntimeException) {
            Log.e(LogcatHandler::class.java.simpleName, "Error logging message", ex)
        }
    }

    private fun toAndroidPriority(level: Level?): Int {
        val priority: Int = when (level?.intValue()) {
            Level.SEVERE.intValue() -> {
                android.util.Log.ERROR
            }
            Level.WARNING.intValue() -> {
                android.util.Log.WARN
            }
            Level.INFO.intValue() -> {
                android.util.Log.INFO
            }
            Level.FINE.intValue() -> {
                android.util.Log.DEBUG
            }
            else -> {
                android.util.Log.DEBUG
            }
        }
        return priority
    }

    private fun formatMessage(record: LogRecord?): String {
        // Levels without a mapping get no prefix, and a null message becomes an empty string
        // through the trailing elvis.
        return when (record?.level?.intValue()) {
            Level.SEVERE.intValue() -> {
                "[Error] ${record.message}";
            }
            Level.WARNING.intValue() -> {
                "[Warning] ${record.message}";
            }
            Level.INFO.intValue() -> {
                "[Info] ${record.message}";
            }
            Level.FINE.intValue() -> {
                "[Debug] ${record.message}";
            }
            else -> {
                record?.message;
            }
        } ?: ""
    }

    companion object {
        /**
         * global install method to modify default log manager installed on JVM Java.util.logging. logger.getLogger("")
         * Install Logcat handler
         */
        fun install() {
            // The root logger is the one named by the empty string.
            val logger = LogManager.getLogManager().getLogger("")
            // Existing root handlers are removed first, so repeated installs still leave one
            // LogcatHandler.
            logger.handlers.forEach(logger::removeHandler)
            logger.addHandler(LogcatHandler())
            // FINE lets debug records through. setDebugEnabled(false) raises the level to WARNING,
            // which drops FINE and INFO.
            logger.level = Level.FINE
        }

        fun setDebugEnabled(enabled: Boolean) {
            Logger.getLogger("").level = if (enabled) Level.FINE else Level.WARNING;
        }
    }
}
