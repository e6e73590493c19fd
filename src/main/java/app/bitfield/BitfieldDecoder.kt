/*
 * Decodes a bit-packed id set from a BitReader. Bit 19 is a flag that picks the decoding: when it
 * is set, VendorIdDecoder reads ids starting at bit 20; when it is clear, decodeBitfield treats
 * the next getCount bits as one flag per id. toByteArray returns the reader's bytes.
 */
package app.bitfield

import app.consent.BitReader
import app.consent2.VendorIdDecoder

class BitfieldDecoder(private val bits: BitReader) : BitfieldData {

    fun getCount(): Int = bits.readInt(3, 16)

    fun getVersion(): Int = bits.readInt(0, 3)

    fun hasExtension(): Boolean = bits.isSet(19)

    override fun getIds(): Set<Int> {
        return if (hasExtension()) VendorIdDecoder.decodeVendorIds(20, bits) else decodeBitfield()
    }

    override fun toByteArray(): ByteArray {
        return bits.toByteArray()
    }

    // Every set bit from index 20 on marks the id (bit index - 19).
    private fun decodeBitfield(): Set<Int> {
        val start = 20
        val hashSet = HashSet<Int>()
        // end is exclusive. With a count of 3 the loop checks bits 20, 21 and 22, and any of them
        // that is set adds id 1, 2 or 3.
        val end = getCount() + start
        // A count of zero returns an empty set without reading any bit.
        if (20 >= end) {
            return hashSet
        }
        var i = start
        while (true) {
            val next = i + 1
            if (this.bits.isSet(i)) {
                hashSet.add(next - 20)
            }
            if (next >= end) {
                return hashSet
            }
            i = next
        }
    }
}
