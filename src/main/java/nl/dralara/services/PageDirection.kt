/*
 * Names the two directions for moving between pages, forward and back.
 */
package nl.dralara.services

enum class PageDirection {
    Next,
    Previous,
}
