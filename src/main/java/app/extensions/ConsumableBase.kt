package app.extensions

/**
 * Hands its value to the first call of [consume] only.
 */
abstract class ConsumableBase<T> : Consumable<T> {
    private var consumed = false

    final override fun consume(block: (T) -> Unit) {
        if (!consumed) {
            consumed = true
            // The flag is set before the block runs, so a nested consume call from inside the
            // block gets nothing, and createValue runs at most once.
            block(createValue())
        }
    }

    protected abstract fun createValue(): T
}
