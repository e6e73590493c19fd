/*
 * Models planner requests as a sealed hierarchy in which every event carries PlannerOptions.
 * Options carries only those options, while LoadMore adds a direction, a url and the response it
 * pages from. Both variants write their own value-based equality over every constructor field.
 */
package nl.dralara.features.ui.planner

import nl.dralara.domain.PlannerOptions
import nl.dralara.services.api.model.ApiPlanResponse

sealed class PlannerEvent {
    abstract val options: PlannerOptions

    class Options(override val options: PlannerOptions) : PlannerEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Options) return false

            if (options != other.options) return false

            return true
        }

        override fun hashCode(): Int {
            return options.hashCode()
        }

        override fun toString(): String {
            return "Options(options=$options)"
        }
    }

    /**
     * Equality also compares previousResponse, so whether two LoadMore events match depends on how
     * ApiPlanResponse defines equals.
     */
    class LoadMore(val type: PlanDirection, val url: String, val previousResponse: ApiPlanResponse, override val options: PlannerOptions) : PlannerEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadMore) return false

            if (type != other.type) return false
            if (url != other.url) return false
            if (previousResponse != other.previousResponse) return false
            if (options != other.options) return false

            return true
        }

        /**
         * Combines type, url, previousResponse and options in the same order as equals, which
         * keeps hashing in line with equality.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + previousResponse.hashCode()
            result = 31 * result + options.hashCode()
            return result
        }

        override fun toString(): String {
            return "LoadMore(type=$type, url=$url, previousResponse=$previousResponse, options=$options)"
        }
    }
}
