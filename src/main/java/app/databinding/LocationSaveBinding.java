/*
 * Gives typed access to the save-location form: a clear button, a name input with its background,
 * and the stop name with its background. bind looks up six children by id. It stops with a
 * NullPointerException naming the first missing one, or otherwise builds the binding around the
 * ConstraintLayout root. Only bind is offered, so the layout must already have been inflated
 * before calling it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.features.R;

public final class LocationSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id location_save_clear, though the constructor parameter is named
   * plannerClearButton.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final View nameBackground;

  @NonNull
  public final View stopBackground;

  @NonNull
  public final TextView stopName;

  /**
   * Private, so only bind creates instances, after all six views have been found.
   */
  private LocationSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView plannerClearButton,
      @NonNull EditText locationSaveName, @NonNull View locationSaveNameBackground,
      @NonNull View locationSaveStopBackground, @NonNull TextView locationSaveStopName,
      @NonNull TextView locationSaveTitle) {
    this.rootView = rootView;
    this.clearButton = plannerClearButton;
    this.nameInput = locationSaveName;
    this.nameBackground = locationSaveNameBackground;
    this.stopBackground = locationSaveStopBackground;
    this.stopName = locationSaveStopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the six ids in order; id always names the current search, so the error reports
   * exactly which view is missing.
   */
  @NonNull
  public static LocationSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_save_clear;
      ImageView plannerClearButton = ViewBindings.findChildViewById(rootView, id);
      if (plannerClearButton == null) {
        break missingId;
      }

      id = R.id.location_save_name;
      EditText locationSaveName = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveName == null) {
        break missingId;
      }

      id = R.id.location_save_name_background;
      View locationSaveNameBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveNameBackground == null) {
        break missingId;
      }

      id = R.id.location_save_stop_background;
      View locationSaveStopBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveStopBackground == null) {
        break missingId;
      }

      id = R.id.location_save_stop_name;
      TextView locationSaveStopName = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveStopName == null) {
        break missingId;
      }

      id = R.id.location_save_title;
      TextView locationSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout, or the cast
      // throws.
      return new LocationSaveBinding((ConstraintLayout) rootView, plannerClearButton, locationSaveName,
          locationSaveNameBackground, locationSaveStopBackground, locationSaveStopName,
          locationSaveTitle);
    }
    // Builds the error message from the missing view's full resource name, e.g.
    // "<package>:id/location_save_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
