package app.snackbar

import app.model.ActionState

/**
 * Receives loading state changes and action results.
 */
interface LoadingCallback<T> {
    /**
     * Default null means the change carries no progress detail.
     */
    fun onLoadingChanged(isLoading: Boolean, saveProgress: ActionState.SaveProgress? = null)
    fun onStateChanged(result: ActionState.SaveResult)
}
