/*
 * Reads the publisher segment's id sets from a BitReader at fixed bit offsets. Each property reads
 * the bits again on every access, so nothing is cached.
 */
package app.publisher

import app.consent.BitReader

/**
 * The publisher TC segment over its bits: type 3 bits, purpose consents 24, purpose legitimate
 * interests 24, custom purpose count 6, then one consent bit and one legitimate interest bit per
 * custom purpose.
 */
class PublisherSegmentWriter(private val bits: BitReader) : PublisherSegment {

    override val publisherConsents: Set<Int> get() = readIdBits(3, 24)
    override val publisherLegInts: Set<Int> get() = readIdBits(27, 24)
    override val customConsents: Set<Int> get() = readIdBits(57, customCount())
    /**
     * With customCount 2, consents come from bits 57 and 58 and legitimate interests from bits 59
     * and 60. A count of 0 gives two empty sets.
     */
    override val customLegInts: Set<Int> get() = readIdBits(57 + customCount(), customCount())

    override fun toByteArray(): ByteArray = bits.toByteArray()

    private fun customCount(): Int = bits.readBits(51, 6)

    // Bit i of the field stands for id i + 1.
    private fun readIdBits(offset: Int, length: Int): Set<Int> {
        val ids = LinkedHashSet<Int>()
        for (i in 0 until length) {
            if (bits.isSet(offset + i)) ids.add(i + 1)
        }
        return ids
    }
}
