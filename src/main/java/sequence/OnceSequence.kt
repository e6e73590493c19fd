/*
 * Wraps a sequence so that it can be iterated only once. The atomic swap to null lets exactly one
 * caller obtain the iterator, even across threads, and every later caller gets
 * IllegalStateException.
 */
package sequence

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val consumable = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = consumable.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")

        return sequence.iterator()
    }
}
