/*
 * Binds the location-search screen layout: a CoordinatorLayout root holding an app bar, a
 * background, a clear button, a text input, a toolbar and a nested swipe-refresh section. inflate
 * inflates the layout and passes the root to bind. bind finds each child by ID in order, stops at
 * the first missing one and throws NullPointerException with its resource name. The swipe-refresh
 * child is wrapped in its own LocationsSwipeRefreshBinding, so its inner views are reached through
 * swipeRefresh rather than directly from this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import binding.LocationsSwipeRefreshBinding;
import nl.dralara.R;

public final class LocationSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText input;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LocationsSwipeRefreshBinding swipeRefresh;

  private LocationSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout parent, @NonNull AppBarLayout appBar,
      @NonNull View background, @NonNull ImageView clearButton, @NonNull EditText input,
      @NonNull MaterialToolbar toolbar, @NonNull LocationsSwipeRefreshBinding swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.clearButton = clearButton;
    this.input = input;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_abstract_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still names the view
    // that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException rather than with the missing-ID error.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.location_search_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.location_search_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.location_search_clear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.location_search_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.location_search_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.locations_swipe_refresh;
      // The swipe-refresh child is looked up as a plain View because only its existence is checked
      // here; the nested binding below types its contents.
      View swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      // The nested bind call reports its own failures. Any exception it throws propagates straight
      // out of bind, not through the missingId path below.
      LocationsSwipeRefreshBinding binding_swipeRefresh = LocationsSwipeRefreshBinding.bind(swipeRefresh);

      return new LocationSearchBinding((CoordinatorLayout) rootView, parent, appBar, background,
          clearButton, input, toolbar, binding_swipeRefresh);
    }
    // Reached only by a break; id names the lookup that returned null, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
