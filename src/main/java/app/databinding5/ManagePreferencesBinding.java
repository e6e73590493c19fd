/*
 * Ties the manage-preferences fragment layout to code: a tab row, bound through TabLayoutBinding,
 * and a ViewPager, both under a ConstraintLayout root. inflate builds the tree from its layout
 * resource and calls bind. bind looks up the tab row first and then the pager, and throws with the
 * resource name of the first ID it cannot find.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManagePreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.vpManagePreferences.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayoutBinding pmMpTabLayout;

  private ManagePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayoutBinding pmMpTabLayout, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
    this.pmMpTabLayout = pmMpTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lr_privacy_manager_fragment_manage_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePreferencesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.pmMpTabLayout;
      View pmMPTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmMPTabLayout == null) {
        break missingId;
      }
      // The tab row is bound as soon as it is found, so its own missing-view error comes before a
      // missing pager is detected.
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(pmMPTabLayout);

      id = R.id.vpManagePreferences;
      // The assignment casts to ViewPager, so a view with this ID of another class throws
      // ClassCastException here instead of the missing-view error.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ManagePreferencesBinding((ConstraintLayout) rootView, binding_tabLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
