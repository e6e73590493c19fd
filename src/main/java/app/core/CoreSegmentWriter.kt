/*
 * Decodes core segment fields straight from a BitReader on every property read, with nothing
 * parsed up front or cached. Header fields sit at constant offsets, each the sum of the widths
 * before it, up to VENDOR_START. Past that point positions are chained: readVendorSection() and
 * readRanges() return the next free bit along with the ids. The end of the vendor consent section
 * locates the legitimate interests, and their end locates the publisher restrictions.
 */
package app.core

import app.consent.BitReader
import app.consent2.VendorIdDecoder
import app.record.ConsentRecord
import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry

/**
 * The core segment over its bits, laid out as IAB TCF v2: version 6 bits, created and last
 * updated 36 bits each (deciseconds), CMP id and version 12 each, consent screen 6, language 12,
 * vendor list version 12, policy version 6, service specific 1, non-standard stacks 1, special
 * features 12, purpose consents 24, purpose legitimate interests 24, purpose one treatment 1,
 * publisher country 12, then the vendor consent and vendor legitimate interest sections and the
 * publisher restrictions.
 */
class CoreSegmentWriter(private val bits: BitReader) : CoreSegment {

    /**
     * Offsets add up the widths before them: 6 + 36 + 36 = 78 for cmpId, and so on up to 201 + 12
     * = 213.
     */
    override val tcfVersion: Int get() = bits.readBits(0, 6)
    override val created: ConsentRecord get() = readRecord(6)
    override val consentRecord: ConsentRecord get() = readRecord(42)
    override val cmpId: Int get() = bits.readBits(78, 12)
    override val cmpVersion: Int get() = bits.readBits(90, 12)
    override val consentScreen: Int get() = bits.readBits(102, 6)
    override val consentLanguage: String get() = readLetters(108)
    override val vendorListVersion: Int get() = bits.readBits(120, 12)
    override val policyVersion: Int get() = bits.readBits(132, 6)
    override val isServiceSpecific: Boolean get() = bits.isSet(138)
    override val useNonStandardStacks: Boolean get() = bits.isSet(139)
    override val specialFeatureOptIns: Set<Int> get() = readIdBits(140, 12)
    override val purposeConsents: Set<Int> get() = readIdBits(152, 24)
    override val legIntPurposes: Set<Int> get() = readIdBits(176, 24)
    override val purposeOneTreatment: Boolean get() = bits.isSet(200)
    override val publisherCountryCode: String get() = readLetters(201)
    override val vendorConsents: Set<Int> get() = readVendorSection(VENDOR_START).first
    override val vendorLegInts: Set<Int> get() = readVendorSection(legIntStart()).first

    override val publisherRestrictions: Set<PublisherRestrictionEntry>
        get() {
            // Finding where the restrictions start reads both vendor sections again, because
            // legIntStart() walks the consent section first.
            var offset = readVendorSection(legIntStart()).second
            val count = bits.readBits(offset, 12)
            offset += 12
            val result = LinkedHashSet<PublisherRestrictionEntry>()
            for (i in 0 until count) {
                val purposeId = bits.readBits(offset, 6)
                // Each entry opens with 8 bits, a 6-bit purpose id and then a 2-bit type, before
                // its range list.
                val type = bits.readBits(offset + 6, 2)
                offset += 8
                val ranges = readRanges(offset)
                // A range list has no fixed width, so the next entry starts where readRanges()
                // says this one ended.
                offset = ranges.second
                result.add(PublisherRestrictionEntry(purposeId, type, ranges.first))
            }
            return result
        }

    override fun toByteArray(): ByteArray = bits.toByteArray()

    private fun legIntStart(): Int = readVendorSection(VENDOR_START).second

    private fun readRecord(offset: Int): ConsentRecord {
        var deciseconds = 0L
        for (i in 0 until 36) {
            deciseconds = (deciseconds shl 1) or (if (bits.isSet(offset + i)) 1L else 0L)
        }
        // Deciseconds times 100 gives milliseconds: a count of 15 becomes 1500.
        return ConsentRecord(deciseconds * 100)
    }

    private fun readLetters(offset: Int): String {
        // Each 6-bit value is an offset from 'A': the values 4 and 13 give "EN".
        val first = 'A' + bits.readBits(offset, 6)
        val second = 'A' + bits.readBits(offset + 6, 6)
        return "$first$second"
    }

    // Bit i of the field stands for id i + 1.
    private fun readIdBits(offset: Int, length: Int): Set<Int> {
        val ids = LinkedHashSet<Int>()
        for (i in 0 until length) {
            // With bits 0 and 2 set the result is {1, 3}; a field with no bits set gives an empty
            // set.
            if (bits.isSet(offset + i)) ids.add(i + 1)
        }
        return ids
    }

    // A 12-bit entry count, then per entry a range flag and a 16-bit id, or start and end ids.
    private fun readRanges(offset: Int): Pair<Set<Int>, Int> {
        val ids = VendorIdDecoder.decodeVendorIds(offset, bits)
        // VendorIdDecoder supplies the ids, so this loop only measures the width: 12 count bits,
        // then per entry a flag bit plus 16 or 32 id bits. One single id and one range end 12 + 17
        // + 33 = 62 bits past offset.
        var end = offset + 12
        for (i in 0 until bits.readBits(offset, 12)) {
            end += if (bits.isSet(end)) 33 else 17
        }
        return Pair(ids, end)
    }

    /** Reads a vendor section (max id 16 bits, range flag, bitfield or ranges): the ids and the next bit. */
    private fun readVendorSection(offset: Int): Pair<Set<Int>, Int> {
        val maxId = bits.readBits(offset, 16)
        return if (bits.isSet(offset + 16)) {
            readRanges(offset + 17)
        } else {
            // A bitfield is exactly maxId bits wide: maxId 5 at offset 213 ends at 213 + 17 + 5 =
            // 235, and maxId 0 reads no ids.
            Pair(readIdBits(offset + 17, maxId), offset + 17 + maxId)
        }
    }

    internal companion object {
        const val VENDOR_START = 213
    }
}
