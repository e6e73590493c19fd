/*
 * Forwards java.util.logging records to android.util.Log. Each level becomes an Android priority
 * and a bracketed prefix, and any attached throwable's stack trace is appended.
 */
package app.consent5

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

class LogHandler : Handler() {
    companion object {}

    /**
     * Nothing is buffered, because publish writes each record at once, so close and flush have no
     * work to do.
     */
    override fun close() {
    }

    override fun flush() {
    }

    override fun isLoggable(record: LogRecord?): Boolean {
        super.isLoggable(record)
        return false
    }

    override fun publish(record: LogRecord?) {
        val logName = record?.loggerName
        // Only exact matches of the four standard levels are mapped. CONFIG, FINER, FINEST and a
        // null record all fall back to DEBUG.
        val level: Int =
            when (record?.level?.intValue() ?: Level.FINE.intValue()) {
                Level.SEVERE.intValue() -> Log.ERROR
                Level.WARNING.intValue() -> Log.WARN
                Level.INFO.intValue() -> Log.INFO
                Level.FINE.intValue() -> Log.DEBUG
                else -> Log.DEBUG
            }
        // Other levels get the bare message with no prefix. With a matching level, a null message
        // still prints, as in "[Error] null".
        val logMessage = when (record?.level?.intValue()) {
            Level.SEVERE.intValue() -> "[Error] ${record.message}"
            Level.WARNING.intValue() -> "[Warning] ${record.message}"
            Level.INFO.intValue() -> "[Info] ${record.message}"
            Level.FINE.intValue() -> "[Debug] ${record.message}"
            else -> record?.message
        } ?: ""
        val logThrowable = record?.thrown
        val output =
            when (logThrowable) {
                null -> logMessage
                else -> {
                    logMessage +
                        ": " +
                        Log.getStackTraceString(logThrowable)
                }
            }
        // A RuntimeException from Log.println is caught and reported through Log.e instead of
        // reaching the caller.
        try {
            Log.println(level, logName, output)
        } catch (e: RuntimeException) {
            Log.e(LogHandler::class.java.simpleName, "Error logging message", e)
        }
    }
}
