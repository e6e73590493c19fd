/*
 * Holds an alert dialog together with its view binding and the planner side it belongs to.
 */
package nl.dralara.features.ui.planner

import androidx.appcompat.app.AlertDialog
import app.databinding2.PlannerDialogBinding

data class PlannerModalityDialog(
    val dialog: AlertDialog,
    val binding: PlannerDialogBinding,
    val position: PlannerSide,
)
