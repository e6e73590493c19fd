/*
 * Closed set of preview amounts, each constant pairing its name with an integer count.
 */
package nl.dralara.domain

enum class RoutePreviewAmount(val amount: Int) {
    Zero(0), Four(4), Six(6)
}
