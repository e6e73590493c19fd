/*
 * Local sequence type: anything that hands out an iterator over its elements.
 */
package sequence

interface Sequence<out T> {
    operator fun iterator(): Iterator<T>
}
