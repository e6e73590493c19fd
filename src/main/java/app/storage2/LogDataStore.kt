/*
 * Declares suspending log storage; insertLog, unlike saveLog, returns a Long.
 */
package app.storage2

import com.selmemex.mobilesdk.model.LogData

interface LogDataStore {
    suspend fun saveLog(logData: LogData)

    suspend fun getLogs(): List<LogData>

    suspend fun insertLog(logData: LogData): Long
}
