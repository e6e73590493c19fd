/*
 * Sealed set of line styles for journey rows: three singletons plus a Default class, with
 * companion helpers that name the default for each kind of row.
 */
package app.model

/**
 * How a leg line is drawn beside a journey detail row: solid (walking, cycling, moped), dashed
 * (public transport), hidden, or the default line of a row.
 */
sealed class IconStyle {
    object Solid : IconStyle()

    object Dashed : IconStyle()

    object Hidden : IconStyle()

    /**
     * The line a row draws when its caller gives none; all instances are equal.
     */
    class Default : IconStyle() {
        /**
         * This makes separate legDefault() results compare equal even though each call creates a
         * new object.
         */
        override fun equals(other: Any?): Boolean = other is Default

        /**
         * Every instance has the same hash, which keeps hashCode consistent with the type-only
         * equals.
         */
        override fun hashCode(): Int = Default::class.hashCode()
    }

    companion object {
        /** Line of a leg row that is not told otherwise. */
        fun legDefault(): IconStyle = Default()

        /** Line of a rental row: the way to and from a rental vehicle is not transit, so dashed. */
        fun rentalDefault(): IconStyle = Dashed
    }
}
