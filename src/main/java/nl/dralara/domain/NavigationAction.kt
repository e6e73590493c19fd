/*
 * An action enum whose only constant is Navigate.
 */
package nl.dralara.domain

enum class NavigationAction {
    Navigate
}
