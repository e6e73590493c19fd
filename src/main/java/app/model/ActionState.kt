package app.model

/**
 * SaveProgress and SaveResult carry no payload, so Nothing fits them into any ActionState<T>.
 */
sealed class ActionState<out T : Any> {

    data class SaveProgress(
        val type: ActionDescriptor
    ) : ActionState<Nothing>()

    data class SaveResult(
        val type: ActionDescriptor,
        val error: Throwable,
        var dismissed: Boolean = false
    ) : ActionState<Nothing>()

    class ContinueAction<T : Any>(
        val type: ActionDescriptor,
        val data: T? = null,
        var dismissed: Boolean = false,
        val dismissible: Boolean = true,
        val isFinal: Boolean = true
    ) : ActionState<T>()
}
