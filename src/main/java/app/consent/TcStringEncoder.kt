/*
 * Turns TcStringData into a consent string by base64-encoding each segment's bytes as URL-safe,
 * unpadded, unwrapped text and joining the pieces with dots. The core segment always comes first,
 * followed by disclosed vendors, allowed vendors and the publisher segment, each only when
 * present. With the core segment alone, the result contains no dot.
 */
package app.consent

import android.util.Base64

class TcStringEncoder {
    private fun encodeBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
    }

    fun encode(tcStringData: TcStringData): String {
        val coreSegmentEncoded = encodeBase64(tcStringData.coreSegment.toByteArray())
        val tcString = StringBuilder(coreSegmentEncoded)

        tcStringData.disclosedVendors?.let {
            val disclosedVendorsEncoded = encodeBase64(it.toByteArray())
            tcString.append(".")
            tcString.append(disclosedVendorsEncoded)
        }

        tcStringData.allowedVendors?.let {
            val disclosedVendorsEncoded = encodeBase64(it.toByteArray())
            tcString.append(".")
            tcString.append(disclosedVendorsEncoded)
        }

        tcStringData.publisherTC?.let {
            val pubslisherTCEncoded = encodeBase64(it.toByteArray())
            tcString.append(".")
            tcString.append(pubslisherTCEncoded)
        }

        return tcString.toString()
    }
}
