/*
 * Binds the home screen activity layout: a navigation row, a fragment host and a header, each
 * found under a ConstraintLayout root. inflate can be called with just an inflater, which gives a
 * root with no container, or with a parent and an attach flag. bind turns the navigation and
 * header rows into their own nested bindings as each is found. A failure inside either nested row
 * is therefore reported by that row's bind before this binding is finished.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the row with ID R.id.clHomeScreenNavigation; header likewise comes from
   * R.id.pmHsHeaderLayout.
   */
  @NonNull
  public final NavigationBinding navigation;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PmHeaderBinding header;

  private HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBinding navigation, @NonNull FragmentContainerView navigationHostFragment,
      @NonNull PmHeaderBinding header, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.header = header;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_privacy_manager_activity_home_screen, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // The first missing view among the three leaves id pointing at it. For example, a layout
    // without the fragment host reports R.id.lrNavigationHostFragment after the navigation row has
    // already been bound.
    missingId: {
      id = R.id.clHomeScreenNavigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      NavigationBinding binding_navigation = NavigationBinding.bind(navigation);

      id = R.id.lrNavigationHostFragment;
      // Required: if this view is absent, binding fails with this ID.
      FragmentContainerView navigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (navigationFragment == null) {
        break missingId;
      }

      id = R.id.pmHsHeaderLayout;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      PmHeaderBinding binding_header = PmHeaderBinding.bind(header);

      // contentLayout is the root itself, cast again; with no lookup it cannot cause a missing-ID
      // error, but it throws ClassCastException if the root is another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new HomeScreenBinding((ConstraintLayout) rootView, binding_navigation,
          navigationFragment, binding_header, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
