/*
 * Writes vendor sets and ranges into a BitReader, works out the bit sizes they need, and renders
 * vendors and publisher restrictions as character strings. The encode methods take a start offset
 * and return the offset just past what they wrote, so calls can be chained.
 */
package app.consent2

import app.consent.BitReader
import ranges.VendorRange
import app.util.BitMath
import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry

class TcStringCodec {
    companion object {

        /**
         * Counts a 12-bit range count plus each range's own size, matching what encodeRanges
         * writes.
         */
        private fun sumRangeBits(ranges: List<VendorRange>): Int {
            return 12 + ranges.sumBy { it.bitSize() }
        }

        fun encodeRanges(bitString: BitReader, offset: Int, ranges: List<VendorRange>): Int {
            bitString.writeInt(offset, 12, ranges.size)

            var off = offset + 12

            ranges.forEach {
                off = it.writeTo(bitString, off)
            }

            return off
        }

        /**
         * Bit offset+i holds vendor i+1, up to the largest id. For example, {1,3} at offset 10
         * sets bit 10, clears 11, sets 12 and returns 13, while an empty set writes nothing and
         * returns offset.
         */
        fun encodeVendorBits(bitString: BitReader, offset: Int, vendorsBitField: Set<Int>): Int {
            for (i in 0 until (vendorsBitField.maxOrNull() ?: 0)) {
                val isVendorSet = vendorsBitField.contains(i + 1)
                val off = offset + i

                if (isVendorSet) bitString.setBit(off) else bitString.clearBit(off)
            }

            return offset + (vendorsBitField.maxOrNull() ?: 0)
        }

        /**
         * Counts 12 bits for the entry count, then 8 bits plus a range section per entry. A null
         * set gives 12, and a null entry counts as an empty vendor set, adding 20.
         */
        fun computeRestrictionsSize(restrictions: Set<PublisherRestrictionEntry?>?): Int {
            var size = 12

            restrictions?.forEach { pr ->
                val vendors = pr?.vendors ?: emptySet()
                val ranges = VendorIdDecoder.toVendorRanges(vendors)
                size += 8 + sumRangeBits(ranges)
            }

            return size
        }

        fun computeVendorSize(vendorBits: Set<Int>, vendorRanges: List<VendorRange>): Int {
            return BitMath.combine(vendorBits.maxOrNull() ?: 0, sumRangeBits(vendorRanges))
        }

        /**
         * Character i-1 is '1' when vendor i is in the set, so max 4 with {1,3} gives "1010" and
         * max 0 gives an empty string.
         */
        fun toBitString(max: Int, vendors: Set<Int>?): String {
            val bits = StringBuilder()

            for (i in 1..max) {
                bits.append(if (vendors!!.contains(i)) "1" else "0")
            }

            return bits.toString()
        }

        fun restrictionToString(restriction: PublisherRestrictionEntry): String {
            val restrictionString = StringBuilder()
            val vendors = restriction.vendors

            // Writes one character per id up to the largest vendor, so {2,3} with type 1 gives
            // "_11", and null or empty vendors give an empty string.
            for (i in 1..(vendors?.maxOrNull() ?: 0)) {
                restrictionString.append(if (restriction.vendors!!.contains(i)) "${restriction.restrictionType}" else "_")
            }

            return restrictionString.toString()
        }

        // overlay all restriction strings: every non-'_' character overwrites the one at its index
        fun mergeRestrictionStrings(restrictionStrings: List<String>): String {
            // build a base string to fill in with digits
            val merged = StringBuilder()
            val longest = restrictionStrings.maxByOrNull { rs -> rs.length }
            merged.append("_".repeat(longest?.length ?: 0))

            // Later strings win where two put a digit at the same index, so "_1" then "2__" gives
            // "21_". An empty list gives an empty string.
            restrictionStrings.forEach { restriction ->
                restriction.forEachIndexed { index, c ->
                    if (c.toString() != "_") {
                        merged.setCharAt(index, c)
                    }
                }
            }

            return merged.toString()
        }
    }
}
