/*
 * Formats a Float by widening it to Double and applying formatDecimal's rounding.
 */
package app.extensions

fun formatFloat(value: Float, decimals: Int): String {
    return formatDecimal(value.toDouble(), decimals)
}
