/*
 * A start-to-end entry: the flag bit is set, the start id fills the next 16 bits and the end id
 * the 16 after; written at offset 0, it returns 33.
 */
package ranges

import app.consent.BitReader

class VendorIdRange(val startId: Int, val endId: Int) : VendorRange() {
    override fun bitSize(): Int = 1 + 16 + 16

    override fun writeTo(bits: BitReader, offset: Int): Int {
        bits.setBit(offset)
        bits.writeBits(offset + 1, 16, startId)
        bits.writeBits(offset + 17, 16, endId)
        return offset + bitSize()
    }
}
