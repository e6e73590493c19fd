package app.consent2

import app.consent.BitReader
import ranges.SingleVendorRange
import ranges.VendorIdRange
import ranges.VendorRange

class VendorIdDecoder {
    companion object {
        fun firstVendorMismatch(vendors: Set<Int>, version: Int): Boolean {
            // An empty set reads as id 0; the first element follows the set's iteration order, not
            // the smallest id.
            val firstVendorId = vendors.firstOrNull() ?: 0
            return firstVendorId != version
        }

        /**
         * logic to convert list of integers into a list of VendorRange objects
         */
        fun toVendorRanges(vendorIds: Set<Int>): List<VendorRange> {
            // Sorting is required, since ranges are found by checking that each id is one more
            // than the one before.
            val vendorIdList: List<Int> = vendorIds.sorted()

            /**
             * build list of vendor id ranges
             * - non-contiguous will be [SingleVendorRange],
             * - contiguous will be [VendorIdRange].
             * - isolated consecutive pairs will be stored as a range, not two [SingleVendorRange]
             */
            val vendorIdRanges = mutableListOf<VendorRange>()
            var previousContiguousIdx = 0
            if (vendorIdList.isNotEmpty()) {
                for (i in 1 until vendorIdList.size) {
                    // A gap closes the run that started at previousContiguousIdx; for example
                    // 1,2,3,7 gives the range 1-3 and then 7.
                    if (vendorIdList[i - 1] + 1 != vendorIdList[i]) {
                        val startId: Int = vendorIdList[previousContiguousIdx]
                        val endId: Int = vendorIdList[i - 1]

                        if (startId == endId) {
                            vendorIdRanges.add(SingleVendorRange(startId))
                        } else {
                            vendorIdRanges.add(VendorIdRange(startId, endId))
                        }
                        previousContiguousIdx = i
                    }
                }
                // The last run is never closed inside the loop, so it is added here; a single id
                // yields one SingleVendorRange.
                val startId: Int = vendorIdList[previousContiguousIdx]
                val endId: Int = vendorIdList[vendorIdList.size - 1]

                if (startId == endId) {
                    vendorIdRanges.add(SingleVendorRange(startId))
                } else {
                    vendorIdRanges.add(VendorIdRange(startId, endId))
                }
            }
            return vendorIdRanges
        }

        /**
         * decodes the vendor id entries (single ids or inclusive ranges) starting at the given bit offset
         */
        fun decodeVendorIds(start: Int, bits: BitReader): Set<Int> {
            var currentBitIdx = start

            // A 12-bit count of entries comes first, and each entry is a 1-bit range flag followed
            // by a 16-bit id.
            val maxVendorId: Int = bits.readBits(currentBitIdx, 12)
            currentBitIdx += 12

            val vendorIdRangeSet = mutableSetOf<Int>()
            for (i in 1..maxVendorId) {
                val bitFieldId = currentBitIdx++
                val isRange = bits.readBit(bitFieldId)

                val startOrOnly = bits.readBits(currentBitIdx, 16)
                currentBitIdx += 16

                if (isRange) {
                    val end: Int = bits.readBits(currentBitIdx, 16)
                    currentBitIdx += 16
                    // allow equality, since range end id is inclusive
                    if (startOrOnly <= end) {
                        for(idx in startOrOnly..end) {
                            vendorIdRangeSet.add(idx)
                        }
                    }
                } else {
                    vendorIdRangeSet.add(startOrOnly)

                }
            }
            // Duplicates from overlapping entries collapse in the set.
            return vendorIdRangeSet
        }
    }
}
