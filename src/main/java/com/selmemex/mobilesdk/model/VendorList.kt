/*
 * The global vendor list arrives either as lists or as maps keyed by id. parseVendorList turns the
 * map form into the list fields, so afterwards only the lists hold the items. Every field is a
 * nullable var with a null default, so a payload may leave any of them out.
 */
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
    var stacksList: List<Stack>? = null,
    // The IAB file form (vendor-list.json, purposes-<language>.json): the same items as objects
    // keyed by id; parseVendorList moves them into the lists above.
    var vendors: Map<String, Vendor>? = null,
    var purposes: Map<String, Purpose>? = null,
    var specialPurposes: Map<String, SpecialPurpose>? = null,
    var features: Map<String, Feature>? = null,
    var specialFeatures: Map<String, SpecialFeature>? = null,
    var stacks: Map<String, Stack>? = null
) {
    /** Fills each list from its keyed form when the file gave that form; lists already set stay. */
    fun parseVendorList() {
        // A present map replaces its list even when that list was already set; an absent map
        // leaves the list as it was. Values follow the map's iteration order, and the string keys
        // are dropped.
        vendors?.let { vendorsList = it.values.toList() }
        purposes?.let { purposesList = it.values.toList() }
        specialPurposes?.let { specialPurposesList = it.values.toList() }
        features?.let { featuresList = it.values.toList() }
        specialFeatures?.let { specialFeaturesList = it.values.toList() }
        stacks?.let { stacksList = it.values.toList() }
        // Clearing the maps makes a second call change nothing. For example, a file whose purposes
        // map holds keys "1" and "2" ends with a purposesList of two items and purposes set to
        // null.
        vendors = null
        purposes = null
        specialPurposes = null
        features = null
        specialFeatures = null
        stacks = null
    }
}
