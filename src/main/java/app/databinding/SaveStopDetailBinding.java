/*
 * View binding for the save-stop screen. inflate builds the layout detached, adds it to the parent
 * only on request, then passes the root to bind. bind finds the included home-save buttons, the
 * toolbar and the included details layout by id, and it throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.features.R;

@SuppressWarnings("unchecked")
public final class SaveStopDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HomeSaveButtonsBinding locationHomeSave;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LocationSaveBinding details;

  private SaveStopDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HomeSaveButtonsBinding locationHomeSave, @NonNull MaterialToolbar toolbar,
      @NonNull LocationSaveBinding details) {
    this.rootView = rootView;
    this.locationHomeSave = locationHomeSave;
    this.toolbar = toolbar;
    this.details = details;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_save_stop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveStopDetailBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the exception after the block names the missing view.
    int id;
    missingId: {
      id = R.id.location_home_save;
      View locationHomeSave = ViewBindings.findChildViewById(rootView, id);
      if (locationHomeSave == null) {
        break missingId;
      }
      // The included layout is bound at once and can throw for its own missing children.
      HomeSaveButtonsBinding binding_locationHomeSave = HomeSaveButtonsBinding.bind(locationHomeSave);

      id = R.id.location_save_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.save_location_details;
      View save_location_details = ViewBindings.findChildViewById(rootView, id);
      if (save_location_details == null) {
        break missingId;
      }
      LocationSaveBinding binding_details = LocationSaveBinding.bind(save_location_details);

      // Casts the root to CoordinatorLayout; a layout with another root type fails with
      // ClassCastException.
      return new SaveStopDetailBinding((CoordinatorLayout) rootView, binding_locationHomeSave,
          toolbar, binding_details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
