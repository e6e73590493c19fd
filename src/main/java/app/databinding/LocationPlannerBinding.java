/*
 * Binds a route-planner layout with from and to text inputs, a clear image for each, and the views
 * around them: two marker images, a connecting line, from and to backgrounds and a separator. bind
 * looks up all ten required children by resource id in a fixed order and throws if any of them is
 * missing. An instance therefore only exists when the whole layout matched, and eight of the views
 * are exposed as public fields. getRoot returns the view given to bind, cast to ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.features.R;

public final class LocationPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText locationFrom;

  @NonNull
  public final ImageView locationFromClear;

  @NonNull
  public final View locationLine;

  @NonNull
  public final EditText locationTo;

  @NonNull
  public final ImageView locationToClear;

  @NonNull
  public final View plannerFromBackground;

  @NonNull
  public final View plannerSeparator;

  @NonNull
  public final View plannerToBackground;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * there.
   */
  private LocationPlannerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView locationCicleImage, @NonNull EditText locationFrom,
      @NonNull ImageView locationFromClear, @NonNull View locationLine,
      @NonNull ImageView locationSquareImage, @NonNull EditText locationTo,
      @NonNull ImageView locationToClear, @NonNull View plannerFromBackground,
      @NonNull View plannerSeparator, @NonNull View plannerToBackground) {
    this.root = root;
    this.locationFrom = locationFrom;
    this.locationFromClear = locationFromClear;
    this.locationLine = locationLine;
    this.locationTo = locationTo;
    this.locationToClear = locationToClear;
    this.plannerFromBackground = plannerFromBackground;
    this.plannerSeparator = plannerSeparator;
    this.plannerToBackground = plannerToBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationPlannerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; after a break it identifies the view that could not
    // be found.
    int id;
    // Any failed lookup jumps past the return at the end of this block to the throw below.
    missingId: {
      // Example: if location_cicle_image is missing, this first lookup breaks out at once, none of
      // the other nine ids are tried, and the message names this id.
      id = R.id.location_cicle_image;
      ImageView locationCicleImage = ViewBindings.findChildViewById(rootView, id);
      if (locationCicleImage == null) {
        break missingId;
      }

      id = R.id.location_from;
      EditText locationFrom = ViewBindings.findChildViewById(rootView, id);
      if (locationFrom == null) {
        break missingId;
      }

      id = R.id.location_from_clear;
      ImageView locationFromClear = ViewBindings.findChildViewById(rootView, id);
      if (locationFromClear == null) {
        break missingId;
      }

      id = R.id.location_line;
      View locationLine = ViewBindings.findChildViewById(rootView, id);
      if (locationLine == null) {
        break missingId;
      }

      id = R.id.location_square_image;
      ImageView locationSquareImage = ViewBindings.findChildViewById(rootView, id);
      if (locationSquareImage == null) {
        break missingId;
      }

      id = R.id.location_to;
      EditText locationTo = ViewBindings.findChildViewById(rootView, id);
      if (locationTo == null) {
        break missingId;
      }

      id = R.id.location_to_clear;
      ImageView locationToClear = ViewBindings.findChildViewById(rootView, id);
      if (locationToClear == null) {
        break missingId;
      }

      id = R.id.planner_from_background;
      View plannerFromBackground = ViewBindings.findChildViewById(rootView, id);
      if (plannerFromBackground == null) {
        break missingId;
      }

      id = R.id.planner_separator;
      View plannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (plannerSeparator == null) {
        break missingId;
      }

      id = R.id.planner_to_background;
      View plannerToBackground = ViewBindings.findChildViewById(rootView, id);
      if (plannerToBackground == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new LocationPlannerBinding((ConstraintLayout) rootView, locationCicleImage,
          locationFrom, locationFromClear, locationLine, locationSquareImage, locationTo,
          locationToClear, plannerFromBackground, plannerSeparator, plannerToBackground);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
