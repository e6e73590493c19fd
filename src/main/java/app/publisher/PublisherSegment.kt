/*
 * Read-only view of the publisher and custom purpose id sets, plus the segment's bytes.
 */
package app.publisher

/** The publisher TC segment of a TC string (IAB TCF v2). */
interface PublisherSegment {
    val publisherConsents: Set<Int>
    val publisherLegInts: Set<Int>
    val customConsents: Set<Int>
    val customLegInts: Set<Int>

    fun toByteArray(): ByteArray
}
