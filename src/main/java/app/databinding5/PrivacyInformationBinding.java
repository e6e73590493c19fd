/*
 * Connects the privacy information fragment layout to code. inflate builds the tree from its
 * layout resource and calls bind, which finds a section title row and a RecyclerView under the
 * root. The title row gets its own ItemSectionBinding, so that class checks the row's children
 * before this binding is created. The finished object lets a fragment fill the list and title
 * without further lookups.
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
 * Binds the privacy information fragment; pmPInfoParentLayout is the root viewed again as a
 * ConstraintLayout.
 */
public final class PrivacyInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pmPInfoParentLayout;

  @NonNull
  public final ItemSectionBinding pmPInfoTitleLayout;

  /**
   * Found by R.id.rvManagePrivacy.
   */
  @NonNull
  public final RecyclerView list;

  private PrivacyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pmPInfoParentLayout, @NonNull ItemSectionBinding pmPInfoTitleLayout,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.pmPInfoParentLayout = pmPInfoParentLayout;
    this.pmPInfoTitleLayout = pmPInfoTitleLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lr_privacy_manager_fragment_privacy_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check runs.
      ConstraintLayout pmPInfoParentLayout = (ConstraintLayout) rootView;

      // From here the first missing view leaves id at its ID; for example, a found title row with
      // an absent list reports R.id.rvManagePrivacy.
      id = R.id.pmPInfoTitleLayout;
      View pmPInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmPInfoTitleLayout == null) {
        break missingId;
      }
      ItemSectionBinding binding_pmPInfoTitleLayout = ItemSectionBinding.bind(pmPInfoTitleLayout);

      id = R.id.rvManagePrivacy;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new PrivacyInformationBinding((ConstraintLayout) rootView, pmPInfoParentLayout,
          binding_pmPInfoTitleLayout, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
