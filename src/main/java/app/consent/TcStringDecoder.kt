/*
 * Parses a dot-separated consent string back into TcStringData. decode splits the string and hands
 * each part to decodeSegment, which base64-decodes it and picks a segment reader from the leading
 * 3 bits. decode then sorts the results into the core, vendor and publisher slots. The first part
 * must be a version 2 core segment, or the whole decode returns null; later parts that fail to
 * decode are skipped.
 */
package app.consent

import android.util.Base64
import app.bitfield.BitfieldData
import app.bitfield.BitfieldDecoder
import app.common.SegmentType
import app.consent2.logWarning
import app.core.CoreSegment
import app.core.CoreSegmentWriter
import app.publisher.PublisherSegment
import app.publisher.PublisherSegmentWriter

class TcStringDecoder {

    private fun readSegmentType(reader: BitReader): Int = reader.readBits(0, 3)

    /**
     * Uses the same URL-safe, unpadded, unwrapped flags as TcStringEncoder; a decoding failure is
     * logged and turned into null instead of an exception.
     */
    private fun decodeBase64(tcString: String): ByteArray? {
        return try {
            Base64.decode(tcString, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
        } catch (e: IllegalArgumentException) {
            logWarning(this, "Invalid base64 string while decoding TC string.")
            null
        } catch (e: Exception) {
            logWarning(this, "Unknown error occurred while decoding TC string.")
            null
        }
    }

    private fun readVersion(reader: BitReader): Int {
        return reader.readBits(0, 6)
    }

    private fun decodeSegment(tcString: String): Any? {
        val reader = decodeBase64(tcString)?.takeIf { it.isNotEmpty() }
            ?.let { BitReader(it) } ?: return null

        // Segment type and version are both read from bit 0: a version 2 core header starts with
        // 000010, so its first 3 bits give type 0.
        return when (readSegmentType(reader)) {
            0 -> {
                // Core segment.
                if (readVersion(reader) != 2) {
                    logWarning(this, "Consent string decoding error. Version not supported.")
                    null
                } else {
                    CoreSegmentWriter(reader)
                }
            }

            // Types 1 and 2 both use BitfieldDecoder; every other value, 3 to 7, is treated as a
            // publisher segment.
            1, 2 -> BitfieldDecoder(reader)
            else -> PublisherSegmentWriter(reader)
        }
    }

    fun decode(tcString: String): TcStringData? {
        // Split the string into segments by '.' token.
        if (tcString.isEmpty()) {
            logWarning(this, "Null or empty consent string passed as an argument.")
            return null
        }

        val segments = tcString.split(".")

        // More than four parts is rejected, while fewer is accepted; for example, a core-only
        // string gives one part.
        if (segments.size > 4) {
            logWarning(this, "Consent string decoding error. Invalid segments size.")
            return null
        }else{
            var coreSegment: CoreSegment? = null
            var allowedVendors: BitfieldData? = null
            var disclosedVendors: BitfieldData? = null
            var publisherTC: PublisherSegment? = null

            for ((i, segment) in segments.withIndex()) {
                val segmentData = decodeSegment(segment)

                if (i == 0) {
                    if (segmentData == null || segmentData !is CoreSegmentWriter) {
                        logWarning(this,"Consent string decoding error. Null or empty consent bytes passed as an argument.")
                        return null
                    } else {
                        coreSegment = segmentData
                    }
                } else {

                            // Later parts are matched by their runtime type; a null result is
                            // ignored, and a repeated segment kind overwrites the earlier one.
                            when (segmentData) {
                                is BitfieldDecoder -> {
                                    // Disclosed and allowed vendors share BitfieldDecoder, so
                                    // comparing getVersion with the DISCLOSED_VENDORS ordinal
                                    // tells them apart, and anything else counts as allowed.
                                    if(segmentData.getVersion() == SegmentType.DISCLOSED_VENDORS.ordinal){
                                        disclosedVendors = segmentData
                                    }
                                    else{
                                        allowedVendors = segmentData
                                    }
                                }

                                is PublisherSegmentWriter -> {
                                    publisherTC = segmentData
                                }


                        }
                    }
            }
            // The cast holds because part 0 either set coreSegment or returned early.
            return TcStringData(
                coreSegment = coreSegment as CoreSegment,
                allowedVendors = allowedVendors,
                disclosedVendors = disclosedVendors,
                publisherTC = publisherTC,
            )
        }
    }
}
