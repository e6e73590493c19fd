/*
 * Connects the home fragment layout to code. inflate builds the view tree from its layout resource
 * and hands the root to bind. bind finds the list and the section title row and wraps the row in
 * its own ItemSectionBinding. The resulting object holds every view reference, so a fragment can
 * set up the list and title without further lookups. Any required view that is missing makes bind
 * throw instead of returning.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the home fragment's list and section title; privacyManagerParentLayout and the root are the
 * same view.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout privacyManagerParentLayout;

  /**
   * Found by R.id.pmHomeRv, not by an ID named list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ItemSectionBinding pmHomeTitleLayout;

  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull ItemSectionBinding pmHomeTitleLayout,
      @NonNull ConstraintLayout privacyManagerParentLayout) {
    this.rootView = rootView;
    this.privacyManagerParentLayout = privacyManagerParentLayout;
    this.list = list;
    this.pmHomeTitleLayout = pmHomeTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; passing false here leaves attaching to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.lr_privacy_manager_fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Lookups run in this order, and the first missing one leaves id set to its ID for the error
    // message below.
    missingId: {
      id = R.id.pmHomeRv;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pmHomeTitleLayout;
      View pmHomeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmHomeTitleLayout == null) {
        break missingId;
      }
      // The nested bind throws on its own if the title row lacks its required children, so that
      // error surfaces before this binding is created.
      ItemSectionBinding binding_pmHomeTitleLayout = ItemSectionBinding.bind(pmHomeTitleLayout);

      // Needs no lookup, so this step can never trigger the missing-view error; it throws
      // ClassCastException only if the root is another type.
      ConstraintLayout privacyManagerParentLayout = (ConstraintLayout) rootView;

      return new HomeBinding((ConstraintLayout) rootView, list, binding_pmHomeTitleLayout,
          privacyManagerParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
