/*
 * Groups the planner screen's start-end, extra-options and BrireVan header bindings so they can be
 * passed as one value.
 */
package nl.dralara.features.ui.planner

import app.databinding.PlannerExtraOptionsBinding
import app.databinding.BrireVanBinding
import app.databinding.PlannerStartEndBindingBase

class PlannerScreenParts (
        val plannerStartEnd: PlannerStartEndBindingBase,
        val plannerExtraOptions: PlannerExtraOptionsBinding,
        val plannerHeaderFromTo: BrireVanBinding,
        )
