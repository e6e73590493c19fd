package app.consent3

/**
 * Returns true when the collections differ and each of them holds
 * an element that the other one lacks.
 */
fun <T> Collection<T>.isProperSubset(other: Collection<T>): Boolean {
    // Equal collections never count as different.
    if (this == other) {
        return false
    }

    // Check if some element of this collection is missing from the other one
    val someMissingInOther = asSequence().map {
        other.contains(it)
    }.contains(false)

    // Elements of the other collection that this one lacks; for [1,2] and [2,3] this is [3].
    val differenceList = ArrayList<T>().apply {
        addAll(other)
        removeAll(this@isProperSubset)
    }

    // Both checks must hold: [1] against [1,2] gives false because nothing is missing from the
    // other.
    return (someMissingInOther && differenceList.isNotEmpty())
}
