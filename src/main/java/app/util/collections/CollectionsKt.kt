package app.util.collections

import kotlin.reflect.jvm.internal.impl.utils.a_2
import pb.h_2

/**
 * Returns the receiver unchanged when the argument is empty, and mutates the receiver in place
 * when it is already a LinkedHashSet.
 */
fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? = when {
    collection.isEmpty() -> this
    this == null -> collection
    this is LinkedHashSet ->
        this.apply { addAll(collection) }
    else -> LinkedHashSet(this).apply { addAll(collection) }
}

fun Iterable<h_2?>.toScopeSet(): a_2<h_2> =
    filterNotNull().filterTo(a_2()) { it !== h_2.b_2 }
