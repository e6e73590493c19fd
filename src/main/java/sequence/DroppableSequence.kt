/*
 * A sequence that also offers drop, returning another sequence for a count.
 */
package sequence

interface DroppableSequence<T> : Sequence<T> {
    fun drop(count: Int): Sequence<T>
}
