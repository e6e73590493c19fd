/*
 * Builds a string made of the fixed prefix "1~" followed by the accepted vendor ids joined by ".".
 * The ids follow the set's own iteration order and are never sorted.
 */
package app.norvovia

internal class AcStringGenerator {
    private suspend fun buildPrefix(
    ): StringBuilder {
        val builder = StringBuilder()
        builder.append("1")
        builder.append("~")
        return builder
    }

    /**
     * A null set and an empty set both give only the prefix "1~", which also keeps the
     * trailing-dot trim below from running on the bare prefix.
     */
    suspend fun generateAcString(acceptedVendors: Set<Int>?): String {
        if (acceptedVendors == null || acceptedVendors.isEmpty()) {
            return buildPrefix().toString()
        }
        val builder = buildPrefix()
        acceptedVendors.forEach { vendorId ->
            builder.append(vendorId)
            builder.append(".")
        }
        // Drop the trailing "." after the last id. The set is never empty here, so the builder
        // always ends in "." at this point. For example, {5, 7} gives "1~5.7".
        builder.setLength(builder.length - 1)
        return builder.toString()
    }
}
