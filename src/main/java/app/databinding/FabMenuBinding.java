/*
 * Binds the views of a floating-action-button menu laid out in a ConstraintLayout: a main button,
 * three action buttons each paired with a label button, a close label and a shim view. The static
 * bind method looks up each child by resource id in a fixed order and passes all of them to the
 * private constructor. Because bind is the only caller, an instance only exists with every field
 * filled. If any lookup fails, bind throws instead of returning a partial binding, and getRoot
 * returns the view that bind was given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.dralara.features.R;

public final class FabMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton addLocationButton;

  @NonNull
  public final Button addLocationLabel;

  @NonNull
  public final FloatingActionButton addRouteButton;

  @NonNull
  public final Button addRouteLabel;

  @NonNull
  public final FloatingActionButton addStopButton;

  @NonNull
  public final Button addStopLabel;

  @NonNull
  public final Button closeLabel;

  @NonNull
  public final FloatingActionButton mainButton;

  @NonNull
  public final View menuShim;

  /**
   * Private so that bind is the only way to create an instance; it stores references and does no
   * lookups of its own.
   */
  private FabMenuBinding(@NonNull ConstraintLayout root,
      @NonNull FloatingActionButton addLocationButton, @NonNull Button addLocationLabel,
      @NonNull FloatingActionButton addRouteButton, @NonNull Button addRouteLabel,
      @NonNull FloatingActionButton addStopButton, @NonNull Button addStopLabel,
      @NonNull Button closeLabel, @NonNull FloatingActionButton mainButton,
      @NonNull View menuShim) {
    this.root = root;
    this.addLocationButton = addLocationButton;
    this.addLocationLabel = addLocationLabel;
    this.addRouteButton = addRouteButton;
    this.addRouteLabel = addRouteLabel;
    this.addStopButton = addStopButton;
    this.addStopLabel = addStopLabel;
    this.closeLabel = closeLabel;
    this.mainButton = mainButton;
    this.menuShim = menuShim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FabMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the block can only
    // be left normally through the return at its end.
    missingId: {
      id = R.id.home_fab_add_location;
      FloatingActionButton addLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButton == null) {
        break missingId;
      }

      id = R.id.home_fab_add_location_label;
      Button addLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLocationLabel == null) {
        break missingId;
      }

      id = R.id.home_fab_add_route;
      FloatingActionButton addRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (addRouteButton == null) {
        break missingId;
      }

      id = R.id.home_fab_add_route_label;
      Button addRouteLabel = ViewBindings.findChildViewById(rootView, id);
      if (addRouteLabel == null) {
        break missingId;
      }

      id = R.id.home_fab_add_stop;
      FloatingActionButton addStopButton = ViewBindings.findChildViewById(rootView, id);
      if (addStopButton == null) {
        break missingId;
      }

      id = R.id.home_fab_add_stop_label;
      Button addStopLabel = ViewBindings.findChildViewById(rootView, id);
      if (addStopLabel == null) {
        break missingId;
      }

      id = R.id.home_fab_close_label;
      Button closeLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      id = R.id.home_fab_main;
      FloatingActionButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.home_fab_menu_shim;
      View menuShim = ViewBindings.findChildViewById(rootView, id);
      if (menuShim == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new FabMenuBinding((ConstraintLayout) rootView, addLocationButton, addLocationLabel,
          addRouteButton, addRouteLabel, addStopButton, addStopLabel, closeLabel, mainButton,
          menuShim);
    }
    // Example: if home_fab_add_route cannot be found, id still holds R.id.home_fab_add_route, its
    // resource name goes into the message, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
