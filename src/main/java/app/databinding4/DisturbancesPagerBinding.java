/*
 * Gives typed access to the pager screen: an included calamity layout, a ViewPager, a search
 * button, tabs and a toolbar inside a CoordinatorLayout. inflate builds
 * fragment_disturbances_pager and hands the root to bind. bind looks up each view by id in turn
 * and returns a binding only when all are found. The include is wrapped right away in a
 * ViewCalamityBinding, so callers use that nested binding rather than the raw view.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.disturbances.R;

public final class DisturbancesPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewCalamityBinding calamityInclude;

  @NonNull
  public final ViewPager disturbanceDetailPager;

  @NonNull
  public final ImageButton disturbancesSearchIc;

  @NonNull
  public final TabLayout disturbancesTabs;

  @NonNull
  public final MaterialToolbar disturbancesToolbar;

  private DisturbancesPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewCalamityBinding calamityInclude,
      @NonNull ViewPager disturbanceDetailPager, @NonNull ImageButton disturbancesSearchIc,
      @NonNull TabLayout disturbancesTabs, @NonNull MaterialToolbar disturbancesToolbar) {
    this.rootView = rootView;
    this.calamityInclude = calamityInclude;
    this.disturbanceDetailPager = disturbanceDetailPager;
    this.disturbancesSearchIc = disturbancesSearchIc;
    this.disturbancesTabs = disturbancesTabs;
    this.disturbancesToolbar = disturbancesToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisturbancesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisturbancesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_disturbances_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisturbancesPagerBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the throw after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.calamity_include;
      View calamityInclude = ViewBindings.findChildViewById(rootView, id);
      if (calamityInclude == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so an error from
      // ViewCalamityBinding.bind surfaces even if a later view is also missing.
      ViewCalamityBinding bindcalamityInclude = ViewCalamityBinding.bind(calamityInclude);

      id = R.id.disturbance_detail_pager;
      ViewPager disturbanceDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceDetailPager == null) {
        break missingId;
      }

      id = R.id.disturbances_search_ic;
      ImageButton disturbancesSearchIc = ViewBindings.findChildViewById(rootView, id);
      if (disturbancesSearchIc == null) {
        break missingId;
      }

      id = R.id.disturbances_tabs;
      TabLayout disturbancesTabs = ViewBindings.findChildViewById(rootView, id);
      if (disturbancesTabs == null) {
        break missingId;
      }

      id = R.id.disturbances_toolbar;
      MaterialToolbar disturbancesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (disturbancesToolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a CoordinatorLayout.
      return new DisturbancesPagerBinding((CoordinatorLayout) rootView, bindcalamityInclude,
          disturbanceDetailPager, disturbancesSearchIc, disturbancesTabs, disturbancesToolbar);
    }
    // Example: with the include present but no disturbances_tabs view, id still holds that id when
    // the break happens, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
