/*
 * Binds the default rental facility marker layout: a ConstraintLayout whose vehicle count text,
 * colour image and icon image are exposed as fields. inflate builds it from
 * view_marker_rental_facility_default and hands it to bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first missing id. It uses the same three ids
 * as the selected variant, so the two differ in the layout they inflate.
 */
package planner.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.planner_map.R;

public final class ViewMarkerRentalFacilityDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableVehiclesText;

  @NonNull
  public final ImageView markerColor;

  @NonNull
  public final ImageView markerIcon;

  private ViewMarkerRentalFacilityDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableVehiclesText, @NonNull ImageView markerColor,
      @NonNull ImageView markerIcon) {
    this.rootView = rootView;
    this.availableVehiclesText = availableVehiclesText;
    this.markerColor = markerColor;
    this.markerIcon = markerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerRentalFacilityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerRentalFacilityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root, which bind needs; attaching is
    // done afterwards only on request, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.view_marker_rental_facility_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerRentalFacilityDefaultBinding bind(@NonNull View rootView) {
    // id keeps the value of the last lookup, which the code after the block turns into a resource
    // name.
    int id;
    missingId: {
      id = R.id.marker_available_vehicles;
      TextView availableVehiclesText = ViewBindings.findChildViewById(rootView, id);
      if (availableVehiclesText == null) {
        break missingId;
      }

      id = R.id.marker_color;
      ImageView markerColor = ViewBindings.findChildViewById(rootView, id);
      if (markerColor == null) {
        break missingId;
      }

      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ViewMarkerRentalFacilityDefaultBinding((ConstraintLayout) rootView,
          availableVehiclesText, markerColor, markerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
