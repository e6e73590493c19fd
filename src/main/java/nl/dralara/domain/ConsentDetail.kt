/*
 * Shared id and name for consent items such as features.
 */
package nl.dralara.domain

interface ConsentDetail {
    val id: Int
    val name: String
}
