/*
 * Wraps a millisecond timestamp, which millis returns unchanged.
 */
package app.record

/**
 * A TC string time field (Created / LastUpdated); [timestamp] in milliseconds since the epoch.
 */
class ConsentRecord(val timestamp: Long) {
    fun millis(): Long = timestamp
}
