/*
 * Fetches a vendor's disclosures over the network and returns a pair of a flag and an optional
 * filtered list. The flag is true with a list on success. It is also true, with null, when
 * decoding fails with a SerializationException. It is false with null on any other exception or a
 * non-successful HTTP response. This lets callers tell a failed fetch apart from a failed parse.
 */
package consent.vendor

import app.consent2.ConsentDataMapping
import app.consent2.logDebug
import app.consent2.logInfo
import app.consent2.logWarning
import app.network.KinesisRequest
import app.ui.ensureHttps
import com.selmemex.mobilesdk.model.Disclosure
import kotlinx.serialization.SerializationException

class DisclosureNetworkProvider {
    /**
     * Fetches disclosures.
     * The first value is false when the disclosures could not be fetched.
     */
    suspend fun fetchDisclosureData(
        retrofitClient: KinesisRequest,
        deviceStorageDisclosureUrl: String,
    ): Pair<Boolean, List<Disclosure>?> {
        logInfo(this, "Fetching vendor disclosure data...")

        val response = try {
            // The URL goes through ensureHttps before the request is made.
            retrofitClient.getApi().getDisclosures(deviceStorageDisclosureUrl.ensureHttps())
        } catch (se: SerializationException) {
            logWarning(this, "Parsing vendor disclosure data failed with error. ${se.message}")
            return Pair(true, null)
        } catch (e: Exception) {
            logWarning(this, "Fetching vendor disclosure data failed with error. ${e.message}")
            return Pair(false, null)
        }

        return try {
            logDebug(this, "Got vendor disclosure data: $response")
            if (response.isSuccessful) {
                Pair(
                    true,
                    ConsentDataMapping.filterDisclosures(
                        response.body()?.disclosures
                    )
                )
            } else {
                logWarning(this, "Fetching vendor disclosure data failed with error.")
                Pair(false, null)
            }
        } catch (se: SerializationException) {
            logWarning(this, "Parsing vendor disclosure data failed with error. ${se.message}")
            Pair(true, null)
        } catch (e: Exception) {
            logWarning(this, "Fetching vendor disclosure data failed with error. ${e.message}")
            Pair(false, null)
        }
    }
}
