/*
 * Wraps the search screen layout: a background view, the search EditText, a clear icon, a toolbar
 * and an included swipe-refresh layout under a CoordinatorLayout root. inflate builds
 * fragment_disturbances_search and passes its root to bind. bind checks each required id in order
 * and throws, naming the first one missing. The include is returned as its own
 * ViewDisturbancesSwipeRefreshBinding, so its inner views are reached through that nested binding.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.disturbances.R;

public final class DisturbancesSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain View, since bind checks only that it is present and not its subtype.
   */
  @NonNull
  public final View disturbanceSearchBackground;

  @NonNull
  public final EditText disturbanceSearchBar;

  @NonNull
  public final ImageView disturbanceSearchClearImageView;

  @NonNull
  public final MaterialToolbar disturbancesSearchToolbar;

  @NonNull
  public final ViewDisturbancesSwipeRefreshBinding disturbancesSwipeRefresh;

  private DisturbancesSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View disturbanceSearchBackground, @NonNull EditText disturbanceSearchBar,
      @NonNull ImageView disturbanceSearchClearImageView,
      @NonNull CoordinatorLayout disturbanceSearchRoot,
      @NonNull MaterialToolbar disturbancesSearchToolbar,
      @NonNull ViewDisturbancesSwipeRefreshBinding disturbancesSwipeRefresh) {
    this.rootView = rootView;
    this.disturbanceSearchBackground = disturbanceSearchBackground;
    this.disturbanceSearchBar = disturbanceSearchBar;
    this.disturbanceSearchClearImageView = disturbanceSearchClearImageView;
    this.disturbancesSearchToolbar = disturbancesSearchToolbar;
    this.disturbancesSwipeRefresh = disturbancesSwipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisturbancesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisturbancesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. The addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_disturbances_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisturbancesSearchBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to that lookup's id, and later lookups
    // are never tried.
    missingId: {
      id = R.id.disturbance_search_background;
      View disturbanceSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceSearchBackground == null) {
        break missingId;
      }

      id = R.id.disturbance_search_bar;
      EditText disturbanceSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceSearchBar == null) {
        break missingId;
      }

      id = R.id.disturbance_search_clear_image_view;
      ImageView disturbanceSearchClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceSearchClearImageView == null) {
        break missingId;
      }

      // The root itself serves as the search root view, so it needs no lookup and no missing-id
      // check. The cast still throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout disturbanceSearchRoot = (CoordinatorLayout) rootView;

      id = R.id.disturbances_search_toolbar;
      MaterialToolbar disturbancesSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (disturbancesSearchToolbar == null) {
        break missingId;
      }

      id = R.id.disturbances_swipe_refresh;
      View disturbancesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (disturbancesSwipeRefresh == null) {
        break missingId;
      }
      // Runs only after the include was found. Any exception from the nested bind propagates
      // unchanged in place of the missing-id message.
      ViewDisturbancesSwipeRefreshBinding binddisturbancesSwipeRefresh = ViewDisturbancesSwipeRefreshBinding.bind(disturbancesSwipeRefresh);

      return new DisturbancesSearchBinding((CoordinatorLayout) rootView,
          disturbanceSearchBackground, disturbanceSearchBar, disturbanceSearchClearImageView,
          disturbanceSearchRoot, disturbancesSearchToolbar, binddisturbancesSwipeRefresh);
    }
    // Example: with every view present except disturbance_search_clear_image_view, the third
    // lookup fails and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
