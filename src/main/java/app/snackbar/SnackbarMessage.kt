/*
 * Snackbar commands delivered as consumables, each being its own value. Show carries text,
 * duration and an optional action, while Dismiss carries nothing.
 */
package app.snackbar

import app.extensions.ConsumableBase

sealed class SnackbarMessage : ConsumableBase<SnackbarMessage>() {
    override fun createValue() = this

    data class Show(
        val text: String,
        val duration: Int = 0,
        val action: SnackbarAction? = null
    ) : SnackbarMessage()

    class Dismiss : SnackbarMessage()
}
