/*
 * Returns a new random UUID in its hyphenated string form.
 */
package app.consent2

import java.util.UUID

object UuidGenerator {
    fun generateUuid(): String = UUID.randomUUID().toString()
}
