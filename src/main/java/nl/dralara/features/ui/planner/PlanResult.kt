/*
 * Holds loaded plan sections plus optional LoadMore events for paging earlier or later; either
 * event may be null.
 */
package nl.dralara.features.ui.planner

import nl.dralara.services.api.model.ApiPlanSection

data class PlanResult(val sections: List<ApiPlanSection>, val earlier: PlannerEvent.LoadMore?, val later: PlannerEvent.LoadMore?)
