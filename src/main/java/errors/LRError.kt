/*
 * A message-only error whose toString gives the bare message for logs and templates.
 */
package errors

/**
 * Error handed to the consent SDK's callbacks; the message says what went wrong.
 */
class LRError(val message: String) {
    override fun toString(): String = message
}
