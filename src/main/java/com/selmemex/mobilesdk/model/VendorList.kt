package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * The global vendor list (GVL): versions plus the vendors, purposes, features and stacks. Only the
 * version columns are stored in the vendor_list table; the lists have tables of their own.
 */
@Serializable
data class VendorList(
    var gvlSpecificationVersion: Int? = null,
    var vendorListVersion: Int? = null,
    var tcfPolicyVersion: Int? = null,
    var lastUpdated: String? = null,
    var id: Int? = null,
    var vendorsList: List<Vendor>? = null,
    var purposesList: List<Purpose>? = null,
    var specialPurposesList: List<SpecialPurpose>? = null,
    var featuresList: List<Feature>? = null,
    var specialFeaturesList: List<SpecialFeature>? = null,
    var stacksList: List<Stack>? = null
)
