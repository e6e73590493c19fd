/*
 * Holds purpose ids 1 to 4, which the consent and each vendor must all include.
 */
package app.norvovia

internal object RequiredPurposes {
    val requiredPurposeIds: List<Int> = listOf(1,2,3,4)
}
