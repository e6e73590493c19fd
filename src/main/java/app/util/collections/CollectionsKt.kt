/*
 * Helpers that merge collections and gather member scopes that are not empty.
 */
package app.util.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartSet

fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? = when {
    // An empty argument returns the receiver as it is, even when the receiver is null.
    collection.isEmpty() -> this
    this == null -> collection
    // A LinkedHashSet receiver is changed in place. Any other receiver is copied first, which
    // keeps first-seen order and drops duplicates.
    this is LinkedHashSet ->
        this.apply { addAll(collection) }
    else -> LinkedHashSet(this).apply { addAll(collection) }
}

fun Iterable<MemberScope?>.toScopeSet(): SmartSet<MemberScope> =
    filterNotNull().filterTo(SmartSet.create()) { it !== MemberScope.Empty.INSTANCE }
