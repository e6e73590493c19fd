package audit

import android.os.Build
import app.consent.TcStringData
import app.consent.TcStringDecoder
import app.consent2.ConsentDataMapping
import app.consent2.logDebug
import app.consent2.logError
import app.consent3.DatabaseManager
import app.privacy.ConfigurationProvider
import app.consent4.ConsentProvider
import com.selmemex.mobilesdk.model.AuditLog
import com.selmemex.mobilesdk.model.EventOrigin
import com.selmemex.mobilesdk.model.LogData
import com.selmemex.mobilesdk.model.TCStringDataRequest
import com.selmemex.mobilesdk.model.VendorList
import app.time.ConsentClock
import java.util.UUID
import app.network.KinesisRequest

class AuditLogger(
    private val logData: LogData?,
    private val consentProvider: ConsentProvider?,
    private val configProvider: ConfigurationProvider?,
    private val database: DatabaseManager?,
    private val vendorList: VendorList?,
    private val eventOrigin: EventOrigin?
) {
    // Stored audit log built once on construction
    private val auditLog: AuditLog = buildAuditLog()

    // Converts decoded TC string data into the request representation
    private fun toDataRequest(consentData: TcStringData?): TCStringDataRequest? {
        return consentData?.let { ConsentDataMapping.toRequest(it) }
    }

    // Called when uploading fails: persists the log data into the local database
    private suspend fun handleUploadFailure(message: String) {
        logError(this, "Log upload fail. Log data: $auditLog, saving log to database")
        logError(this, "Log upload fail. Response data: $message, saving log to database")
        // With no database the failed log is dropped silently after the error lines above.
        getDatabase()?.insertLog(auditLog.data)
    }

    // Builds the `AuditLog` instance. If `logData` is provided, a new `AuditLog`
    // with a fresh UUID and the supplied data is returned. Otherwise the method
    // composes a `LogData` instance from available providers and tools.
    private fun buildAuditLog(): AuditLog {
        // A supplied logData skips all provider reads and consent calculation and is wrapped as is
        // with only a new id.
        val fLogData = logData ?: run {
            // Compose consent-related values from the provider.
            val userId = consentProvider?.getUserId()?.toString().orEmpty()
            val deviceModel = Build.MODEL
            // Each missing provider falls back to a default (empty string or 0), so a log is still
            // built when providers are null.
            val version = configProvider?.configuration?.configurationVersion ?: 0
            val tcString = consentProvider?.getTcString().orEmpty()
            val acString = consentProvider?.getAddtlConsent().orEmpty()
            val configId = configProvider?.configuration?.appId ?: ""

            // Decode TC string only when present.
            val decodedConsentData = if (tcString.isNotEmpty()) TcStringDecoder().decode(tcString) else null

            val isAutoBlocking = consentProvider?.getGdprApplies()

            // Build the consent rates event and update it with the consent provider's data
            val calculatedLogData = ConsentRatesCalculator.calculate(
                tcString,
                acString,
                vendorList,
                configProvider,
                isAutoBlocking,
                true,
            ).apply {
                // Runs on the calculated result before it is stringified below, so the consent
                // type is part of calculated_log_data.
                ConsentRatesCalculator.applyConsentType(this, consentProvider)
            }

            val timeNow = ConsentClock.now().time
            val dataRequest = toDataRequest(decodedConsentData)
            val sdkVersion = "1.1.10"

            // Build the full LogData object to send to the audit endpoint.
            LogData(
                auditId = userId,
                deviceType = deviceModel,
                consentData = dataRequest,

                configVersion = version,
                osFamily = "Android",
                consentString = tcString,
                customConsentString = acString,
                libraryVersion = sdkVersion,
                eventOrigin = eventOrigin.toString(),
                appId = configId,
                eventName =  calculatedLogData.toString(),
                timestamp = timeNow
            )
        }

        // Wrap LogData with a generated log id and return.
        return AuditLog(UUID.randomUUID().toString(), fLogData)
    }

    // Uploads the `auditLog` to the audit endpoint using a retrofit API reference.
    // On success logs debug info; on failure persists the log into the DB and logs an error.
    suspend fun uploadLog(kinesisRequest: KinesisRequest) {
        try {
            val auditLogApi = kinesisRequest.getAuditLogApi()
            val response = auditLogApi.sendAuditLog(auditLog)
            if (response.isSuccessful) {
                logDebug(this, "Log upload success. Log data: $auditLog")
                logDebug(this, "Log upload success. Response data: $response")
            } else {
                // A non-2xx response is treated the same as a thrown exception: both end in
                // handleUploadFailure.
                val errorCode = response.code()
                val message = response.message()
                val errorMessage = "message: $message, error code: $errorCode"
                handleUploadFailure(errorMessage)
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null" here.
            val exceptionMessage = e.message.toString()
            handleUploadFailure(exceptionMessage)
        }
    }

    fun getDatabase(): DatabaseManager? {
        return database
    }
}
