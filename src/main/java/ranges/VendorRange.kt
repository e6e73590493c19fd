/*
 * Entries are written one after another: each writeTo returns where the next entry starts, and
 * bitSize tells in advance how many bits an entry takes.
 */
package ranges

import app.consent.BitReader

/**
 * One entry of a TCF v2 vendor range section: a 1-bit range flag followed by a 16-bit id, or by
 * a 16-bit start and a 16-bit end id for a range.
 */
abstract class VendorRange {
    abstract fun bitSize(): Int

    /** Writes the entry at [offset] and returns the next free bit. */
    abstract fun writeTo(bits: BitReader, offset: Int): Int
}
