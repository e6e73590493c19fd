/*
 * View binding for the save-location screen. inflate builds the layout without attaching it, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up each required child
 * by id in a fixed order and wraps the two included layouts in their own bindings. On the first
 * missing id it leaves the labeled block and throws a NullPointerException naming that id's
 * resource. The fields hold the root, the two nested bindings, the icon group and the toolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.features.R;

@SuppressWarnings("unchecked")
public final class SaveLocationDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HomeSaveButtonsBinding locationHomeSave;

  @NonNull
  public final RadioGroup iconGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LocationSaveBinding details;

  private SaveLocationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HomeSaveButtonsBinding locationHomeSave, @NonNull RadioGroup iconGroup,
      @NonNull RadioButton locationSaveIconHome, @NonNull RadioButton locationSaveIconPoi,
      @NonNull RadioButton locationSaveIconStation, @NonNull RadioButton stopIcon,
      @NonNull TextView title, @NonNull RadioButton locationSaveIconWork,
      @NonNull MaterialToolbar toolbar, @NonNull LocationSaveBinding details) {
    this.rootView = rootView;
    this.locationHomeSave = locationHomeSave;
    this.iconGroup = iconGroup;
    this.toolbar = toolbar;
    this.details = details;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_save_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveLocationDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.location_home_save;
      View locationHomeSave = ViewBindings.findChildViewById(rootView, id);
      if (locationHomeSave == null) {
        break missingId;
      }
      // The nested binding's own bind runs right away and may throw for a view missing inside the
      // included layout.
      HomeSaveButtonsBinding binding_locationHomeSave = HomeSaveButtonsBinding.bind(locationHomeSave);

      id = R.id.location_save_icon_group;
      RadioGroup iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.location_save_icon_home;
      RadioButton locationSaveIconHome = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveIconHome == null) {
        break missingId;
      }

      id = R.id.location_save_icon_poi;
      RadioButton locationSaveIconPoi = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveIconPoi == null) {
        break missingId;
      }

      id = R.id.location_save_icon_station;
      RadioButton locationSaveIconStation = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveIconStation == null) {
        break missingId;
      }

      id = R.id.location_save_icon_stop;
      RadioButton stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      id = R.id.location_save_icon_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.location_save_icon_work;
      RadioButton locationSaveIconWork = ViewBindings.findChildViewById(rootView, id);
      if (locationSaveIconWork == null) {
        break missingId;
      }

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

      // The root is cast to CoordinatorLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new SaveLocationDetailBinding((CoordinatorLayout) rootView,
          binding_locationHomeSave, iconGroup, locationSaveIconHome, locationSaveIconPoi,
          locationSaveIconStation, stopIcon, title, locationSaveIconWork, toolbar,
          binding_details);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
