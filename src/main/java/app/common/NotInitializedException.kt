package app.common

/**
 * Thrown when a value that must be set before use was never set, e.g. a required field of the TC
 * string builder.
 */
class NotInitializedException(message: String) : IllegalStateException(message)
