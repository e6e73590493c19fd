/*
 * Builds one daily-active-user audit record when constructed and uploads it on request.
 * createDauLog gathers country, audit id, TC string and additional consent from ConsentProvider,
 * version and app id from ConfigurationProvider, and a vendor count from ConsentRatesCalculator,
 * using empty strings where a source is null. sendDau posts that record through the Kinesis audit
 * API. On success it dispatches DAU_LOG_SENT and stores the current day of year when a consent
 * string was sent. Failures are only logged.
 */
package audit

import android.os.Build
import app.time.ConsentClock
import app.consent2.logDebug
import app.consent2.logError
import app.consent3.DatabaseManager
import events.LREvent
import app.network.KinesisRequest
import app.privacy.ConfigurationProvider
import app.privacy.LRPrivacyManagerHelper
import app.consent4.ConsentProvider
import com.selmemex.mobilesdk.model.DauData
import com.selmemex.mobilesdk.model.DauLog
import com.selmemex.mobilesdk.model.VendorList
import java.util.Calendar
import java.util.UUID

class DauLogger(
    private val preferences: ConsentProvider?,
    private val configProvider: ConfigurationProvider?,
    databaseManager: DatabaseManager?,
    private val vendorList: VendorList?
) {
    /**
     * Built once at construction, so every sendDau call on this instance uploads the same id,
     * timestamp and consent data.
     */
    private val dauLog = createDauLog()

    private fun createDauLog(): DauLog {
        val country = preferences?.getPublisherCc() ?: ""
        val device = Build.MODEL
        val configVersion =
            configProvider
                ?.configuration
                ?.configurationVersion
                ?.toString() ?: ""
        val notificationId = configProvider?.configuration?.appId ?: ""
        val publisherId = preferences?.getAuditId() ?: ""
        val consentString = preferences?.getTcString() ?: ""
        // isGdpr is always passed as true; tcfv carries the stored gdprApplies value, which may be
        // null.
        val vendorCount =
            ConsentRatesCalculator
                .calculate(
                    inAppString = consentString,
                    customString = preferences?.getAddtlConsent() ?: "",
                    vendorList = vendorList,
                    configurationProvider = configProvider,
                    tcfv = preferences?.getGdprApplies(),
                    isGdpr = true
                )
        // The timestamp comes from ConsentClock and is taken when the logger is created, not when
        // it sends.
        val timestamp = ConsentClock.currentDate().time
        val data =
            DauData(
                country = country,
                device = device,
                configVersion = configVersion,
                os = "Android",
                vendorCount = vendorCount.toString(),
                notificationId = notificationId,
                account = publisherId,
                consentString = consentString,
                sdkVersion = "1.1.10",
                timestamp = timestamp
            )
        // A random UUID gives each logger instance its own log id.
        return DauLog(
            id = UUID.randomUUID().toString(),
            data = data
        )
    }

    /**
     * Uses this preferences argument, not the constructor's, to record the send day.
     */
    suspend fun sendDau(
        service: KinesisRequest,
        preferences: ConsentProvider?
    ) {
        // Exceptions from the request are caught and logged, so a failed upload does not propagate
        // to the caller.
        try {
            val response = service.getAuditLogApi().sendLog(dauLog)
            if (response.isSuccessful) {
                logDebug(
                    this,
                    "DAU log upload success. Log data: ${dauLog.data}"
                )
                logDebug(
                    this,
                    "DAU log upload success. Response data: $response"
                )
                LRPrivacyManagerHelper.dispatchEvent(LREvent.DAU_LOG_SENT)
                // The day is recorded only for a non-empty consent string, so an empty TC string
                // leaves the stored day unchanged; DAY_OF_YEAR runs from 1 to 366.
                if (dauLog.data.consentString.isNotEmpty() && preferences != null) {
                    preferences.setDailyActiveUsers(
                        Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    )
                }
            } else {
                logError(
                    this,
                    "DAU log upload fail. Log data: $dauLog"
                )
                logError(
                    this,
                    "DAU log upload fail. Status code: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            logError(
                this,
                "DAU log upload fail. Log data: $dauLog"
            )
            logError(
                this,
                "DAU log upload fail. Response data: ${e.message}"
            )
        }
    }
}
