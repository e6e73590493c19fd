/*
 * Serializable six-value data class, printed as a comma-separated list in parentheses.
 */
package app.extensions

import java.io.Serializable

data class Sextuple<out A, out B, out C, out D, out E, out F>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth, $sixth)"
}
