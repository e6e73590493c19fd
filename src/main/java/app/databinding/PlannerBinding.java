/*
 * Binds the planner screen: under a ConstraintLayout root it finds four included sub-layouts by id
 * and wraps each one in its own binding. The lookups run in a fixed order inside a labeled block.
 * A missing child breaks out with its id kept, and that id's resource name goes into a
 * NullPointerException. Each child binding is created right after its view is found, so a child's
 * bind runs before later siblings are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.features.R;

public final class PlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlannerDepartureBinding departureAndOption;

  @NonNull
  public final BrireVanBinding headerFromTo;

  @NonNull
  public final TooltipBinding headerTooltip;

  @NonNull
  public final PlannerStartEndBindingBase startEnd;

  private PlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlannerDepartureBinding departureAndOption,
      @NonNull BrireVanBinding headerFromTo, @NonNull TooltipBinding headerTooltip,
      @NonNull PlannerStartEndBindingBase startEnd) {
    this.rootView = rootView;
    this.departureAndOption = departureAndOption;
    this.headerFromTo = headerFromTo;
    this.headerTooltip = headerTooltip;
    this.startEnd = startEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Nested binds can fail on their own. For example, BrireVanBinding.bind throws if any of its
   * inner views is missing or if the header view is not a MotionLayout.
   */
  @NonNull
  public static PlannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.planner_departure_and_option;
      View departureAndOption = ViewBindings.findChildViewById(rootView, id);
      if (departureAndOption == null) {
        break missingId;
      }
      PlannerDepartureBinding binding_departureAndOption = PlannerDepartureBinding.bind(departureAndOption);

      id = R.id.planner_header_from_to;
      View headerFromTo = ViewBindings.findChildViewById(rootView, id);
      if (headerFromTo == null) {
        break missingId;
      }
      BrireVanBinding binding_headerFromTo = BrireVanBinding.bind(headerFromTo);

      id = R.id.planner_header_tooltip;
      View headerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (headerTooltip == null) {
        break missingId;
      }
      TooltipBinding binding_headerTooltip = TooltipBinding.bind(headerTooltip);

      id = R.id.planner_start_end;
      View startEnd = ViewBindings.findChildViewById(rootView, id);
      if (startEnd == null) {
        break missingId;
      }
      PlannerStartEndBindingBase binding_startEnd = PlannerStartEndBindingBase.bind(startEnd);

      // The root cast requires a ConstraintLayout; by this point all four child bindings have been
      // built.
      return new PlannerBinding((ConstraintLayout) rootView, binding_departureAndOption, binding_headerFromTo, binding_headerTooltip, binding_startEnd);
    }
    // Reached only through a break, so id holds the child id that was searched for last and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
