/*
 * Reads and writes fixed-width unsigned fields in place in a byte array, one bit at a time. Every
 * other method goes through isSet, setBit and clearBit, which map a bit index to byte index / 8
 * and shift 7 - index % 8. The array passed in is changed directly, and toByteArray returns that
 * same array. An index past the end of the array throws ArrayIndexOutOfBoundsException.
 */
package app.consent

import app.record.ConsentRecord

/**
 * Bit access over the bytes of a TC string segment (IAB TCF v2): bit 0 is the most significant
 * bit of the first byte, and numbers are written most significant bit first.
 */
class BitReader(private val bytes: ByteArray) {

    fun isSet(index: Int): Boolean {
        // Example: bit 10 is in byte 1 and is shifted right by 7 - 2 = 5. toInt sign-extends
        // negative bytes, but masking with 1 after a shift of at most 7 keeps just the wanted bit.
        val b = bytes[index / 8].toInt()
        return (b shr (7 - index % 8)) and 1 == 1
    }

    fun readBit(index: Int): Boolean = isSet(index)

    fun setBit(index: Int) {
        val i = index / 8
        // The or is done on Int; toByte keeps the low 8 bits, so a high bit set here reads back as
        // a negative byte.
        bytes[i] = (bytes[i].toInt() or (1 shl (7 - index % 8))).toByte()
    }

    fun clearBit(index: Int) {
        val i = index / 8
        bytes[i] = (bytes[i].toInt() and (1 shl (7 - index % 8)).inv()).toByte()
    }

    /** Reads [length] bits from [offset] as an unsigned number. */
    fun readBits(offset: Int, length: Int): Int {
        var value = 0
        for (i in 0 until length) {
            // Each step shifts left and appends one bit. Example: bits 1, 0, 1 give 1, then 2,
            // then 5. A set first bit of a 32-bit field gives a negative Int, and in fields wider
            // than 32 bits the earliest bits are shifted out.
            value = (value shl 1) or (if (isSet(offset + i)) 1 else 0)
        }
        return value
    }

    fun readInt(offset: Int, length: Int): Int = readBits(offset, length)

    /** Writes the lowest [length] bits of [value] from [offset]. */
    fun writeBits(offset: Int, length: Int, value: Int) {
        for (i in 0 until length) {
            // Every bit of the field is either set or cleared, so old contents never show through;
            // bits of value above length are ignored. Example: length 3, value 6 writes 1, 1, 0.
            if ((value shr (length - 1 - i)) and 1 == 1) setBit(offset + i) else clearBit(offset + i)
        }
    }

    fun writeInt(offset: Int, length: Int, value: Int) = writeBits(offset, length, value)

    /** Writes letters as 6-bit numbers (A = 0), [length] bits in all, as the TCF language and country fields. */
    fun writeString(offset: Int, length: Int, value: String) {
        // Only length / 6 letters are written: extra letters are ignored, and a string that is too
        // short throws StringIndexOutOfBoundsException.
        val upper = value.uppercase()
        for (i in 0 until length / 6) {
            // Char minus Char gives an Int. Example: "en" becomes E = 4 and N = 13, each written
            // as 6 bits.
            writeBits(offset + i * 6, 6, upper[i] - 'A')
        }
    }

    /** Writes a TC string time field: the record's time in deciseconds, [length] bits. */
    fun writeConsentRecord(offset: Int, length: Int, record: ConsentRecord) {
        // Integer division drops the remainder, e.g. a timestamp of 1299 gives 12.
        val deciseconds = record.timestamp / 100
        for (i in 0 until length) {
            // The shifts are done on Long, so fields wider than 32 bits keep all their bits.
            if ((deciseconds shr (length - 1 - i)) and 1L == 1L) setBit(offset + i) else clearBit(offset + i)
        }
    }

    /**
     * Returns the backing array itself, not a copy, so later writes through this reader show up in
     * it.
     */
    fun toByteArray(): ByteArray = bytes
}
