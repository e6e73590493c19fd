/*
 * Sizes a vendor section as the larger of its two encodings.
 */
package app.util

object BitMath {
    /** The room a vendor section needs: enough for whichever of the two encodings is written. */
    fun combine(bitfieldSize: Int, rangeSize: Int): Int = maxOf(bitfieldSize, rangeSize)
}
