/*
 * Helpers for a random value in a range and for decimal rounding. formatDecimal rounds with
 * roundToDecimals and drops the fraction when the result is whole.
 */
package app.extensions

import java.util.Random
import kotlin.math.roundToInt

fun randomDouble(min: Double, max: Double): Double {
    return min + (max - min) * Random().nextDouble()
}

fun formatDecimal(number: Double, decimals: Int): String {
    val rounded = roundToDecimals(number, decimals)

    val isWholeNumber = rounded % 1 == 0.0

    return if (isWholeNumber) {
        // For formatDecimal(2.996, 2), rounded is 3.0, which is whole, so the output is "3" and
        // not "3.0".
        number.roundToInt().toString()
    } else {
        rounded.toString()
    }
}

fun roundToDecimals(number: Double, decimals: Int): Double {
    var factor = 1.0
    repeat(decimals) {
        factor *= 10
    }
    return (number * factor).roundToInt() / factor
}
