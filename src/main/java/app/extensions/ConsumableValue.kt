/*
 * Wraps a fixed value, which ConsumableBase passes only to the first consume call.
 */
package app.extensions

data class ConsumableValue<T>(
    private val value: T,
) : ConsumableBase<T>() {
    override fun createValue() = value
}
