/*
 * Exposes an integer titleRes together with the ActionKind it belongs to.
 */
package app.model

interface ActionDescriptor {
    val titleRes: Int
    val action: ActionKind
}
