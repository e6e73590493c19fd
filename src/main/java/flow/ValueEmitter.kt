/*
 * Suspending emit accepts a collector of T or of any supertype.
 */
package flow

interface ValueEmitter<T> {
    suspend fun emit(collector: Collector<in T>)
}
