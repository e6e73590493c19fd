/*
 * Binds the from-location map marker layout, a RelativeLayout holding a text and a marker icon.
 * inflate builds it from its layout resource and bind checks both children by id. bind throws a
 * NullPointerException with the resource name of the first one missing, and only the text is
 * exposed as a field.
 */
package planner.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.planner_map.R;

public final class ViewMarkerFromLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromLocationText;

  private ViewMarkerFromLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromLocationText, @NonNull ImageView markerIcon) {
    this.rootView = rootView;
    this.fromLocationText = fromLocationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerFromLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerFromLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; the parent, if any, only supplies layout
    // parameters until attached below.
    View root = inflater.inflate(R.layout.view_marker_from_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerFromLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names this id.
      id = R.id.from_location_text;
      TextView fromLocationText = ViewBindings.findChildViewById(rootView, id);
      if (fromLocationText == null) {
        break missingId;
      }

      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewMarkerFromLocationBinding((RelativeLayout) rootView, fromLocationText,
          markerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
