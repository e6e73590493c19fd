/*
 * TC string segment kinds; reordering these entries changes their encoded values.
 */
package app.common

/** TC string segment types (IAB TCF v2); the ordinal is the 3-bit type written at a segment's start. */
enum class SegmentType {
    CORE,
    DISCLOSED_VENDORS,
    ALLOWED_VENDORS,
    PUBLISHER_TC,
}
