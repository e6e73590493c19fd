/*
 * Holds the views of one nearby-location row. inflate creates the layout and hands its root to
 * bind, which finds the icon, label and distance views by id and keeps them in final fields.
 * Callers use those fields instead of findViewById, and getRoot gives the LinearLayout to add to a
 * parent.
 */
package rf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.stops.R;

/**
 * Binding for one nearby location row of a stop (layout view_stop_nearby_location): icon, label and distance.
 */
public final class NearbyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stopNearbyLocationIcon;

  @NonNull
  public final TextView stopNearbyLocationLabel;

  @NonNull
  public final TextView stopNearbyLocationDistance;

  private NearbyLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView stopNearbyLocationIcon, @NonNull TextView stopNearbyLocationLabel, @NonNull TextView stopNearbyLocationDistance) {
    this.rootView = rootView;
    this.stopNearbyLocationIcon = stopNearbyLocationIcon;
    this.stopNearbyLocationLabel = stopNearbyLocationLabel;
    this.stopNearbyLocationDistance = stopNearbyLocationDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no parent to resolve
    // against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the root returned is the layout's
    // own root, not the parent. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_stop_nearby_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyLocationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // A labeled block: the first missing view breaks out to the exception below, and the block
    // returns only when all three views are found.
    missingId: {
      id = R.id.stop_nearby_location_icon;
      ImageView stopNearbyLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopNearbyLocationIcon == null) {
        break missingId;
      }

      id = R.id.stop_nearby_location_label;
      TextView stopNearbyLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopNearbyLocationLabel == null) {
        break missingId;
      }

      id = R.id.stop_nearby_location_distance;
      TextView stopNearbyLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (stopNearbyLocationDistance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new NearbyLocationBinding((LinearLayout) rootView, stopNearbyLocationIcon, stopNearbyLocationLabel, stopNearbyLocationDistance);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
