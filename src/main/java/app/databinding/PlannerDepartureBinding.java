/*
 * Wraps an inflated planner departure layout and exposes its arrival text, arrival label,
 * background view and extra options button for direct use. bind looks the four children up in a
 * fixed order and stops at the first missing one, throwing a NullPointerException that names its
 * resource. Otherwise it casts the root to ConstraintLayout and builds the holder with final
 * fields. No inflate method is offered, so the caller supplies a root inflated from the matching
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dralara.features.R;

public final class PlannerDepartureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView departureArrival;

  @NonNull
  public final TextView departureArrivalLabel;

  @NonNull
  public final View departureBackground;

  /**
   * Typed as MaterialButton, so the view with this id must be a MaterialButton or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton extraOptionsButton;

  private PlannerDepartureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView departureArrival, @NonNull TextView departureArrivalLabel,
      @NonNull View departureBackground, @NonNull MaterialButton extraOptionsButton) {
    this.rootView = rootView;
    this.departureArrival = departureArrival;
    this.departureArrivalLabel = departureArrivalLabel;
    this.departureBackground = departureBackground;
    this.extraOptionsButton = extraOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDepartureBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is arrival text, label, background, then the options button. The first null
    // breaks out with id still holding that view's id.
    missingId: {
      id = R.id.planner_departure_arrival;
      TextView departureArrival = ViewBindings.findChildViewById(rootView, id);
      if (departureArrival == null) {
        break missingId;
      }

      id = R.id.planner_departure_arrival_label;
      TextView departureArrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureArrivalLabel == null) {
        break missingId;
      }

      id = R.id.planner_departure_background;
      View departureBackground = ViewBindings.findChildViewById(rootView, id);
      if (departureBackground == null) {
        break missingId;
      }

      id = R.id.planner_extra_options_button;
      MaterialButton extraOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (extraOptionsButton == null) {
        break missingId;
      }

      return new PlannerDepartureBinding((ConstraintLayout) rootView, departureArrival,
          departureArrivalLabel, departureBackground, extraOptionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
