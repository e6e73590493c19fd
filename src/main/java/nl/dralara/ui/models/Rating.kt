/*
 * Four ratings from worst to best; Awful and Bad count as bad, the others as good.
 */
package nl.dralara.ui.models

enum class Rating {
    Awful,
    Bad,
    Good,
    Great;

    val isBad get() = when(this) {
        Awful, Bad -> true
        Good, Great -> false
    }

    val isGood get() = !isBad
}
