/*
 * Assembles the segments of a consent string from values collected through chained setters. Each
 * setter stores one field and returns the builder. build checks that every required field is set
 * before writing any bits, so setters may be called in any order, but build must come last. build
 * always writes the core segment, and writes the allowed vendors, disclosed vendors and publisher
 * segments only when their optional inputs were set. Each segment method sizes a byte buffer from
 * its bit count, rounded up to whole bytes, writes fields at fixed or running bit offsets, and
 * wraps the buffer in the segment object it returns.
 */
package app.consent

import app.bitfield.BitfieldDecoder
import app.common.NotInitializedException
import app.common.SegmentType
import app.consent2.TcStringCodec
import app.consent2.VendorIdDecoder
import app.core.CoreSegmentWriter
import app.publisher.PublisherSegmentWriter
import app.publisher.PublisherTC
import app.record.ConsentRecord
import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry

class ConsentStringBuilder {
    private lateinit var consentRecordCreated: ConsentRecord
    private lateinit var consentRecordLastUpdated: ConsentRecord
    /**
     * A nullable field stands for "not set yet", and build rejects null for each of them except
     * the three optional segment inputs further down.
     */
    private var cmpId: Int? = null
    private var cmpVersion: Int? = null
    private var consentScreenId: Int? = null
    private lateinit var consentLanguage: String
    private var vendorListVersion: Int? = null
    private var tcfPolicyVersion: Int? = null
    private var isServiceSpecific: Boolean? = null
    private var useNonStandardStacks: Boolean? = null
    /**
     * Special feature IDs; only IDs 1 to 12 reach the core segment, and any other ID is ignored.
     */
    private var specialFeaturesOptIn: Set<Int>? = null
    /**
     * Purpose IDs 1 to 24 become consent bits; IDs outside that range are ignored.
     */
    private var purposesConsent: Set<Int>? = null
    private var purposesLITransparency: Set<Int>? = null
    private var purposeOneTreatment: Boolean? = null
    private var publisherCountryCode: String? = null
    private var vendorsBitField: Set<Int>? = null
    private var vendorLegIntsBitField: Set<Int>? = null
    private var pubRestrictions: Set<PublisherRestrictionEntry>? = null
    /**
     * Optional: when null, build leaves the disclosed vendors segment out.
     */
    private var disclosedVendors2: Set<Int>? = null
    /**
     * Optional: when null, build leaves the allowed vendors segment out.
     */
    private var allowedVendors2: Set<Int>? = null
    /**
     * Optional: when null, build writes no publisher segment.
     */
    private var publisherTC2: PublisherTC? = null
    /**
     * Written into the first 6 bits of the core segment; TcStringDecoder rejects any core segment
     * whose version is not 2.
     */
    private val version = 2

    /**
     * The checks run in a fixed order, and the first unset field raises NotInitializedException
     * with its name, so nothing is written when any check fails. The bare elvis expressions only
     * test for null. The segment methods then read the same fields with !!, which relies on these
     * checks having run first.
     */
    fun build(): TcStringData {
        // isInitialized tests a lateinit property without triggering the exception that reading it
        // unset would throw.
        if (!this::consentRecordCreated.isInitialized) throw NotInitializedException("ConsentRecordCreated is not initialized!")
        if (!this::consentRecordLastUpdated.isInitialized) throw NotInitializedException("ConsentRecordLastUpdated is not initialized!")
        if (!this::consentLanguage.isInitialized) throw NotInitializedException("ConsentLanguage is not initialized!")
        cmpId ?: throw NotInitializedException("cmpID is not initialized!")
        cmpVersion ?: throw NotInitializedException("cmpVersion is not initialized!")
        consentScreenId ?: throw NotInitializedException("consentScreenID is not initialized!")
        vendorListVersion ?: throw NotInitializedException("vendorListVersion is not initialized!")
        tcfPolicyVersion ?: throw NotInitializedException("tcfPolicyVersion is not initialized!")
        useNonStandardStacks ?: throw NotInitializedException("useNonStandardStacks is not initialized!")
        specialFeaturesOptIn ?: throw NotInitializedException("specialFeaturesOptIn is not initialized!")
        purposesConsent ?: throw NotInitializedException("purposesConsent is not initialized!")
        purposesLITransparency ?: throw NotInitializedException("purposesLITransparency is not initialized!")
        isServiceSpecific ?: throw NotInitializedException("isServiceSpecific is not initialized!")
        purposeOneTreatment ?: throw NotInitializedException("purposeOneTreatment is not initialized!")
        publisherCountryCode ?: throw NotInitializedException("publisherCountryCode is not initialized!")
        vendorsBitField ?: throw NotInitializedException("vendorsBitField is not initialized!")
        vendorLegIntsBitField ?: throw NotInitializedException("vendorLegIntsBitField is not initialized!")
        pubRestrictions ?: throw NotInitializedException("pubRestrictions is not initialized!")


        val coreSegmentData = buildCoreSegment()
        // Optional segments are built only when their input was given; otherwise the TcStringData
        // field stays null and TcStringEncoder skips it.
        val allowedVendorsData =
            allowedVendors2?.let { buildVendorSegment(false) }
        val disclosedVendorsData =
            disclosedVendors2?.let { buildVendorSegment(true) }
        val publisherTcData =
            publisherTC2?.let { buildPublisherTcSegment() }

        return TcStringData(
            coreSegment = coreSegmentData,
            allowedVendors = allowedVendorsData,
            disclosedVendors = disclosedVendorsData,
            publisherTC = publisherTcData
        )
    }

    /**
     * Writes an allowed or disclosed vendors segment: a 3-bit segment type, a 16-bit max vendor
     * ID, one coding bit at position 19, then either vendor ranges or a per-vendor bit field
     * starting at bit 20. The caller must have set the chosen set, because it is read with !!.
     */
    private fun buildVendorSegment(disclosedVendor: Boolean): BitfieldDecoder {
        val bitRange = 3
        val vendorIdMaxBitLength = 16
        val isRangeCode = 1
        val isRangeCodePosition =
            vendorIdMaxBitLength + bitRange   // position for bit that says if rangeCode is used
        val vendors = if (disclosedVendor) disclosedVendors2!! else allowedVendors2!!
        val vendorRanges = VendorIdDecoder.toVendorRanges(vendors)
        val vendorsMaxSize = TcStringCodec.computeVendorSize(vendors, vendorRanges)
        val codingTypePositionStart =
            bitRange + vendorIdMaxBitLength + isRangeCode // position marker for the used coding type
        val vendorsBitLength = codingTypePositionStart + vendorsMaxSize
        // Rounds up to whole bytes; for example, 45 bits give 5 + 1 = 6 bytes, while 48 bits give
        // exactly 6.
        val segmentSizeInBytes = (vendorsBitLength / 8) + if (vendorsBitLength % 8 != 0) 1 else 0
        val vendorsSegmentCode =
            if (disclosedVendor) SegmentType.DISCLOSED_VENDORS else SegmentType.ALLOWED_VENDORS

        val bytes = ByteArray(segmentSizeInBytes)
        val bitField = BitReader(bytes)
        // The enum ordinal is the 3-bit code, so the order of SegmentType is part of the written
        // format and of the decoder's type check.
        bitField.writeBits(0, bitRange, vendorsSegmentCode.ordinal)
        // Uses the set's largest ID as max ID; an empty set writes 0.
        val maxID = (if (disclosedVendor) disclosedVendors2 else allowedVendors2)?.maxOrNull() ?: 0
        bitField.writeBits(bitRange, vendorIdMaxBitLength, maxID)
        val rangeCode =
            VendorIdDecoder.firstVendorMismatch(vendors, vendorsMaxSize)
        // The coding bit is set only when firstVendorMismatch returns true.
        val isRangeCodeUsed = rangeCode
        if (isRangeCodeUsed) {
            // write 1 as bitField at specified position
            bitField.setBit(isRangeCodePosition)
            // The buffer was sized from computeVendorSize for this set, so whichever encoding is
            // chosen has to fit after bit 20.
            TcStringCodec.encodeRanges(bitField, codingTypePositionStart, vendorRanges)
        } else {
            // write 0 as bitField at specified position
            bitField.clearBit(isRangeCodePosition)
            TcStringCodec.encodeVendorBits(bitField, codingTypePositionStart, vendors)
        }
        // The decoder reads this layout back through the same BitfieldDecoder type.
        return BitfieldDecoder(bitField)
    }

    /**
     * Writes the core segment: fixed-width header fields at hard-coded offsets 0 to 212, then the
     * consent vendors, the legitimate interest vendors and the publisher restrictions, each placed
     * at the position the previous encoder returned. Changing the width of one fixed field means
     * shifting every later hard-coded offset by hand.
     */
    private fun buildCoreSegment(): CoreSegmentWriter {
        val sizeInBits = 1
        val numBitsMaxBitLength = 16
        val vendors = this.vendorsBitField!!
        val vendorLegIntsBitField = this.vendorLegIntsBitField!!
        val vendorRanges = VendorIdDecoder.toVendorRanges(vendors)
        val vendorLegIntsRanges = VendorIdDecoder.toVendorRanges(vendorLegIntsBitField)
        val vendorsMaxSize = TcStringCodec.computeVendorSize(vendors, vendorRanges)
        val vendorsLegIntsMaxSize = TcStringCodec.computeVendorSize(vendorLegIntsBitField, vendorLegIntsRanges)
        // Fixed fields before the vendor encoding, then max ID and coding bit of the legitimate interest vendors.
        val coreSegmentSize =
            vendorsMaxSize + 230 + 16 + 1 + vendorsLegIntsMaxSize + TcStringCodec.computeRestrictionsSize(pubRestrictions)
        // Byte count is the bit total rounded up, as in buildVendorSegment.
        val bitField =
            BitReader(ByteArray(coreSegmentSize / 8 + if (coreSegmentSize % 8 != 0) 1 else 0))

        bitField.writeBits(0, 6, this.version) // Write version
        // Each record takes 36 bits: created at bits 6..41 and last updated at bits 42..77.
        bitField.writeConsentRecord(6, 36, this.consentRecordCreated) // Write created
        bitField.writeConsentRecord(42, 36, this.consentRecordLastUpdated)
        bitField.writeBits(78, 12, cmpId!!)
        bitField.writeBits(90, 12, cmpVersion!!)
        bitField.writeBits(102, 6, consentScreenId!!)
        // The language string takes 12 bits at 108..119; the country code uses the same width at
        // 201..212.
        bitField.writeString(108, 12, consentLanguage)
        bitField.writeBits(
            120,
            12,
            this.vendorListVersion!!
        )
        bitField.writeBits(
            132,
            6,
            this.tcfPolicyVersion!!
        )
        // Bits 138 and 139 are single flags, each explicitly set or cleared rather than left at
        // the buffer's starting value.
        if (this.isServiceSpecific!!) {
            bitField.setBit(138)
        } else {
            bitField.clearBit(138)
        }
        if (this.useNonStandardStacks!!) {
            bitField.setBit(139)
        } else {
            bitField.clearBit(139)
        }
        // Special feature k lands at bit 139 + k, so IDs 1..12 fill bits 140..151; for example,
        // feature 3 sets bit 142.
        for (id in 1..12) {
            if (this.specialFeaturesOptIn!!.contains(id)) {
                bitField.setBit(id + 139)
            } else {
                bitField.clearBit(id + 139)
            }
        }
        // Consent purpose k goes to bit 151 + k, filling bits 152..175; purpose 1 is bit 152.
        for (id in 1..24) {
            if (this.purposesConsent!!.contains(id)) {
                bitField.setBit(id + 151)
            } else {
                bitField.clearBit(id + 151)
            }
        }
        // Legitimate interest purpose k goes to bit 175 + k, filling bits 176..199, right after
        // the consent purposes.
        for (id in 1..24) {
            if (this.purposesLITransparency!!.contains(id)) {
                bitField.setBit(id + 175)
            } else {
                bitField.clearBit(id + 175)
            }
        }
        if (this.purposeOneTreatment!!) {
            bitField.setBit(200)
        } else {
            bitField.clearBit(200)
        }
        bitField.writeString(
            201,
            12,
            this.publisherCountryCode!!
        )
        // The largest ID of the set is written as max ID, 0 when
        // empty.
        val maxID = this.vendorsBitField?.maxOrNull() ?: 0
        val rangeCodeForVendors =
            VendorIdDecoder.firstVendorMismatch(vendors, vendorsMaxSize)
        val rangeCodeForLegInts =
            VendorIdDecoder.firstVendorMismatch(vendorLegIntsBitField, vendorsLegIntsMaxSize)
        val isVectorSingleRangeVendors = rangeCodeForVendors
        val isVectorSingleRangeLegInts = rangeCodeForLegInts
        // The vendor section starts at CoreSegmentWriter.VENDOR_START with the 16-bit max ID,
        // followed directly by the coding bit.
        bitField.writeBits(CoreSegmentWriter.VENDOR_START, numBitsMaxBitLength, maxID)
        var codingTypePosition = CoreSegmentWriter.VENDOR_START + numBitsMaxBitLength
        // After the coding bit, encodeRanges or encodeVendorBits writes the body and returns the
        // next free bit. That position becomes the start of the legitimate interest section.
        if (isVectorSingleRangeVendors) {
            bitField.setBit(codingTypePosition)
            codingTypePosition = TcStringCodec.encodeRanges(bitField, codingTypePosition + sizeInBits, vendorRanges)
        } else {
            bitField.clearBit(codingTypePosition)
            codingTypePosition = TcStringCodec.encodeVendorBits(bitField, codingTypePosition + sizeInBits, vendors)
        }
        val maxIDLegInts = this.vendorLegIntsBitField?.maxOrNull() ?: 0
        // The legitimate interest section repeats the vendor layout (16-bit max ID, one coding
        // bit, then ranges or bits), chosen by its own firstVendorMismatch result.
        bitField.writeBits(codingTypePosition, numBitsMaxBitLength, maxIDLegInts)
        codingTypePosition += numBitsMaxBitLength
        codingTypePosition =
            if (isVectorSingleRangeLegInts) {
                bitField.setBit(codingTypePosition)
                TcStringCodec.encodeRanges(bitField, codingTypePosition + sizeInBits, vendorLegIntsRanges)
            } else {
                bitField.clearBit(codingTypePosition)
                TcStringCodec.encodeVendorBits(bitField, codingTypePosition + sizeInBits, vendorLegIntsBitField)
            }
        // A 12-bit count of restrictions comes before the entries; build has already rejected a
        // null set, so the 0 fallback is not reached from build.
        bitField.writeBits(
            codingTypePosition,
            12,
            pubRestrictions?.size ?: 0
        )
        codingTypePosition += 12
        // Each restriction entry is a 6-bit purpose ID, a 2-bit restriction type and a range list
        // of its vendors; the position returned by encodeRanges starts the next entry.
        pubRestrictions?.forEach { entry ->
            bitField.writeBits(
                codingTypePosition,
                6,
                entry?.purposeId ?: 0
            )
            bitField.writeBits(
                codingTypePosition + 6,
                2,
                entry?.restrictionType ?: 0
            )
            val pos =
                codingTypePosition + 6 + 2
            // Vendor IDs are put into a set, so duplicates collapse before range grouping; a null
            // entry or null vendor list gives an empty range list.
            val intoRanges = entry?.vendors?.toList()?.toSet() ?: setOf()
            codingTypePosition = TcStringCodec.encodeRanges(bitField, pos, VendorIdDecoder.toVendorRanges(intoRanges))
        }

        return CoreSegmentWriter(bitField)
    }

    /**
     * Writes the publisher segment: a 3-bit segment type, 24 consent purpose bits at 3..26, 24
     * legitimate interest bits at 27..50, and a 6-bit custom purpose count at 51..56. These are
     * followed by one consent bit and then one legitimate interest bit per custom purpose. With
     * count n the size is 57 + 2n bits; for example, n = 3 gives 63 bits, stored in 8 bytes.
     */
    private fun buildPublisherTcSegment(): PublisherSegmentWriter {
        val numBits = 3
        val numBitsPurpose = 24
        val numBitsMask = 6
        val requiredSize =
            numBits + numBitsPurpose + numBitsPurpose + numBitsMask + (publisherTC2?.count ?: 0) * 2
        val bitField =
            BitReader(ByteArray(requiredSize / 8 + if (requiredSize % 8 != 0) 1 else 0))
        bitField.writeBits(0, numBits, SegmentType.PUBLISHER_TC.ordinal)

        // Write purposes consent
        publisherTC2?.purposesConsent?.let {
            // Purpose k maps to bit 3 + k - 1, so purpose 1 is bit 3 and purpose 24 is bit 26;
            // when the set is null these bits are not written.
            for (id in 1..numBitsPurpose) {
                if (it.contains(id)) {
                    bitField.setBit(numBits + id - 1)
                } else {
                    bitField.clearBit(numBits + id - 1)
                }
            }
        }

        // Write purposes LI
        publisherTC2?.purposesLi?.let {
            // Same mapping shifted by 24: purpose k is bit 26 + k, covering bits 27..50.
            for (id in 1..numBitsPurpose) {
                if (it.contains(id)) {
                    bitField.setBit(
                        numBits + numBitsPurpose + id - 1
                    )
                } else {
                    bitField.clearBit(
                        numBits + numBitsPurpose + id - 1
                    )
                }
            }
        }

        // number of custom purposes
        var position =
            numBits + numBitsPurpose + numBitsPurpose
        // The count both sizes the custom bits and bounds the loops below, so custom IDs above it
        // are ignored.
        val numCustomPurposes = publisherTC2?.count ?: 0
        bitField.writeBits(
            position, numBitsMask, numCustomPurposes
        )
        position += numBitsMask

        // Custom purposes consent
        publisherTC2?.customPurposesConsent?.let { set ->
            if (numCustomPurposes > 0) {
                // Custom purpose k, from 1 to n, takes the next bit in order, and the position
                // advances by one each time.
                for (id in 1..numCustomPurposes) {
                    if (set.contains(id)) {
                        bitField.setBit(position)
                    } else {
                        bitField.clearBit(position)
                    }
                    position += 1
                }
            }
        }

        // Custom purposes LI
        publisherTC2?.customPurposesLi?.let { set ->
            if (numCustomPurposes > 0) {
                // convert purposes to custom purpose bit field
                for (id in 1..numCustomPurposes) {
                    // These bits follow the custom consent bits, because position continues from
                    // the loop above.
                    if (set.contains(id)) {
                        bitField.setBit(position)
                    } else {
                        bitField.clearBit(position)
                    }
                    position += 1
                }
            }
        }
        // build stores this only when a publisher TC was set.
        return PublisherSegmentWriter(bitField)
    }

    /**
     * Every setter returns this builder through apply, so calls chain; a repeated call replaces
     * the earlier value.
     */
    fun setPubRestrictions(restrictions: Set<PublisherRestrictionEntry>) = apply {
        this.pubRestrictions = restrictions
    }

    fun setCmpVersion(cmpVersion: Int) = apply {
        this.cmpVersion = cmpVersion
    }

    /**
     * A null code is accepted here but makes build throw NotInitializedException.
     */
    fun setPublisherCountryCode(publisherCountryCode: String?) = apply {
        this.publisherCountryCode = publisherCountryCode
    }

    fun setPurposesConsent(purposesConsent: Set<Int>) = apply {
        // The passed set is stored as given, mutable or not.
        this.purposesConsent = purposesConsent
    }

    fun setConsentRecordCreated(consentRecordCreated: ConsentRecord) =
        apply { this.consentRecordCreated = consentRecordCreated }

    fun setConsentRecordLastUpdated(consentRecordUpdated: ConsentRecord) =
        apply { this.consentRecordLastUpdated = consentRecordUpdated }

    fun setServiceSpecific(isServiceSpecific: Boolean) = apply {
        this.isServiceSpecific = isServiceSpecific
    }

    fun setConsentScreenId(consentScreenId: Int) = apply {
        this.consentScreenId = consentScreenId
    }

    fun setPurposesLITransparency(purposesLITransparency: Set<Int>) = apply {
        this.purposesLITransparency = purposesLITransparency
    }

    fun setCmpId(cmpId: Int) = apply {
        this.cmpId = cmpId
    }

    fun setPurposeOneTreatment(purposeOneTreatment: Boolean) = apply {
        this.purposeOneTreatment = purposeOneTreatment
    }

    fun setTcfPolicyVersion(tcfPolicyVersion: Int) = apply {
        this.tcfPolicyVersion = tcfPolicyVersion
    }

    fun setSpecialFeaturesOptIn(specialFeaturesOptIn: Set<Int>) = apply {
        this.specialFeaturesOptIn = specialFeaturesOptIn
    }

    fun setUseNonStandardStacks(useNonStandardStacks: Boolean) = apply {
        this.useNonStandardStacks = useNonStandardStacks
    }

    fun setConsentLanguage(consentLanguage: String) = apply {
        this.consentLanguage = consentLanguage
    }

    fun setVendorListVersion(vendorListVersion: Int) = apply {
        this.vendorListVersion = vendorListVersion
    }

    /**
     * toList().toSet() builds a new set, so later changes to the caller's collection do not alter
     * what build encodes.
     */
    fun setVendorsBitField(vendorsBitField: Set<Int>) = apply {
        this.vendorsBitField = vendorsBitField
            .toList()
            .toSet()
    }

    /**
     * Copied into a new set, the same way as the consent vendors.
     */
    fun setVendorLegIntsBitField(vendorsLegIntBitField: Set<Int>) = apply {
        this.vendorLegIntsBitField = vendorsLegIntBitField
            .toList()
            .toSet()
    }
    /**
     * Setting this makes build add a publisher segment.
     */
    fun setPublisherTC(publisherTC: PublisherTC) = apply {
        this.publisherTC2 = publisherTC
    }
}
