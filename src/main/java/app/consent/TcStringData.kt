/*
 * Groups the core segment with the optional allowed vendors, disclosed vendors and publisher
 * segments.
 */
package app.consent

import app.bitfield.BitfieldData
import app.core.CoreSegment
import app.publisher.PublisherSegment

class TcStringData(
    val coreSegment: CoreSegment,
    val allowedVendors: BitfieldData?,
    val disclosedVendors: BitfieldData?,
    val publisherTC: PublisherSegment?
)
