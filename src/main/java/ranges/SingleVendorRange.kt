/*
 * A single-id entry: the flag bit is cleared and the id fills the following 16 bits; written at
 * offset 10, it returns 27.
 */
package ranges

import app.consent.BitReader

class SingleVendorRange(val vendorId: Int) : VendorRange() {
    override fun bitSize(): Int = 1 + 16

    override fun writeTo(bits: BitReader, offset: Int): Int {
        bits.clearBit(offset)
        bits.writeBits(offset + 1, 16, vendorId)
        return offset + bitSize()
    }
}
