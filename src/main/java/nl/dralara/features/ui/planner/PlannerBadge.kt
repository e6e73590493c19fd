/*
 * Describes the small badges a planner row can show, as a sealed hierarchy whose variants each
 * settle the same five display properties: icon, text, content description, spacing resource and
 * hidden flag. NoBadge is hidden and empty, Duration adds a clock icon, a colour and extra
 * spacing, Occupancy takes its icon from the caller, Price takes its hidden flag from the caller,
 * and Transfers has a fixed transfer icon. Each variant writes its own equals, hashCode and
 * toString over its constructor values only; the other properties are fixed for each class, so
 * leaving them out does not change the result.
 */
package nl.dralara.features.ui.planner

import app.model.ColorToken
import nl.dralara.R

sealed class PlannerBadge {

    /**
     * Null means no icon: NoBadge and Price always give null, and Occupancy gives null when its
     * caller passes null.
     */
    abstract val iconRes: Int?
    abstract val text: String?
    abstract val contentDescription: String?
    abstract val spaceRes: Int
    /**
     * Only NoBadge is fixed to true and only Price lets the caller choose; Duration, Occupancy and
     * Transfers always return false.
     */
    abstract val hidden: Boolean

    object NoBadge : PlannerBadge() {
        override val iconRes: Int? = null
        override val text: String? = null
        override val contentDescription: String? = null
        override val spaceRes: Int = R.dimen.space_0
        override val hidden: Boolean = true
    }

    /**
     * The colour is kept only here, so code that reads it must first check that the badge is a
     * Duration.
     */
    class Duration(
            override val text: String?,
            val color: ColorToken,
            override val contentDescription: String?) : PlannerBadge() {

        override val iconRes: Int? = R.drawable.ic_clock_14dp
        override val spaceRes: Int = R.dimen.space_xs
        override val hidden: Boolean
        get() = false

        /**
         * Compares text, colour and content description; icon and spacing are the same for every
         * Duration, so they are left out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Duration) return false
            if (text != other.text) return false
            if (color != other.color) return false
            if (contentDescription != other.contentDescription) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with the usual 31 multiplier and counts a null as 0, so badges
            // that are equal also hash equal.
            var result = text?.hashCode() ?: 0
            result = 31 * result + color.hashCode()
            result = 31 * result + (contentDescription?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Duration(text=$text, color=$color, contentDescription=$contentDescription)"
        }
    }

    /**
     * The only variant whose icon comes from the caller, for example a different drawable for each
     * occupancy level.
     */
    class Occupancy(
            override val iconRes: Int?,
            override val contentDescription: String?) : PlannerBadge() {

        override val text: String? = null
        override val spaceRes: Int = R.dimen.space_0
        override val hidden: Boolean
            get() = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Occupancy) return false
            if (iconRes != other.iconRes) return false
            if (contentDescription != other.contentDescription) return false
            return true
        }

        override fun hashCode(): Int {
            var result = iconRes?.hashCode() ?: 0
            result = 31 * result + (contentDescription?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Occupancy(iconRes=$iconRes, contentDescription=$contentDescription)"
        }
    }

    /**
     * A Price can carry text and still be hidden, for example a price that is known but set not to
     * show.
     */
    class Price(override val text: String?, override val hidden: Boolean) : PlannerBadge() {
        override val iconRes: Int? = null
        override val contentDescription: String? = null
        override val spaceRes: Int = R.dimen.space_0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Price) return false
            if (text != other.text) return false
            if (hidden != other.hidden) return false
            return true
        }

        override fun hashCode(): Int {
            var result = text?.hashCode() ?: 0
            // Uses 1 for true and 0 for false, so two prices with the same text hash differently
            // when only their visibility differs.
            result = 31 * result + (if (hidden) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Price(text=$text, hidden=$hidden)"
        }
    }

    /**
     * Only the text varies here, so two Transfers with the same text are equal no matter where
     * they were created.
     */
    class Transfers(override val text: String?) : PlannerBadge() {
        override val iconRes: Int? = R.drawable.ic_transfer_14dp
        override val contentDescription: String? = null
        override val spaceRes: Int = R.dimen.space_0
        override val hidden: Boolean
            get() = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Transfers) return false
            if (text != other.text) return false
            return true
        }

        override fun hashCode(): Int {
            return text?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Transfers(text=$text)"
        }
    }
}
