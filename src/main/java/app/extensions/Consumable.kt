/*
 * Declares one operation that passes a value to the given block.
 */
package app.extensions

interface Consumable<T> {
    fun consume(block: (T) -> Unit)
}
