/*
 * Pairs a snackbar button label with the handler run on click.
 */
package app.snackbar

data class SnackbarAction(val label: String, val onClick: () -> Unit)
