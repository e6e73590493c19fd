package app.model

/**
 * Only Success carries a value; Failure, Empty and Loading all read value as null.
 */
sealed class Outcome<out T> {
    open val value: T? get() = (this as? Success<T>)?.value

    data class Success<T>(override val value: T) : Outcome<T>()
    data class Failure(val error: Throwable) : Outcome<Nothing>()
    data class Empty(val emptyResultMessage: EmptyState?) : Outcome<Nothing>()
    object Loading : Outcome<Nothing>()
}
