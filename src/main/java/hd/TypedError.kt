/*
 * Lets error display read the message through type without knowing the concrete exception class.
 */
package hd

import app.resources.ResourceMessage

/**
 * An exception that carries a typed error, whose string resource tells the user what went wrong.
 */
interface TypedError {
    val type: ResourceMessage
}
