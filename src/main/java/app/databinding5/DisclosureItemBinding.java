/*
 * Holds typed references to the views of one disclosure list item: a root ConstraintLayout, a
 * nested expandable-title binding, a RecyclerView of purpose groups and five TextViews. inflate
 * builds the tree from lr_privacy_manager_item_disclosure and always hands it to bind. bind looks
 * up every child by ID in a fixed order and wraps the title view through ExpandTitleBinding.bind.
 * It then either returns a fully populated instance or throws, naming the first ID it could not
 * find.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

public final class DisclosureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDisclosureItem;

  /**
   * A nested binding, not a plain view: it is built from the view found under
   * disclosureExpandableTitle, and callers reach the title's own children through it.
   */
  @NonNull
  public final ExpandTitleBinding disclosureExpandableTitle;

  @NonNull
  public final RecyclerView rvPurposesGroup;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvIdentifier;

  @NonNull
  public final TextView tvMaxStorageDuration;

  @NonNull
  public final TextView tvRefreshCookie;

  @NonNull
  public final TextView tvStorageType;

  private DisclosureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDisclosureItem, @NonNull ExpandTitleBinding disclosureExpandableTitle,
      @NonNull RecyclerView rvPurposesGroup, @NonNull TextView tvHost,
      @NonNull TextView tvIdentifier, @NonNull TextView tvMaxStorageDuration,
      @NonNull TextView tvRefreshCookie, @NonNull TextView tvStorageType) {
    this.rootView = rootView;
    this.clDisclosureItem = clDisclosureItem;
    this.disclosureExpandableTitle = disclosureExpandableTitle;
    this.rvPurposesGroup = rvPurposesGroup;
    this.tvHost = tvHost;
    this.tvIdentifier = tvIdentifier;
    this.tvMaxStorageDuration = tvMaxStorageDuration;
    this.tvRefreshCookie = tvRefreshCookie;
    this.tvStorageType = tvStorageType;
  }

  /**
   * Returns the view that was passed to bind, which for this class is the same object as
   * clDisclosureItem.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent only supplies LayoutParams during inflation; the view is attached afterwards, and only
   * when attachToParent is true, in which case parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DisclosureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.lr_privacy_manager_item_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclosureItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Any failed lookup skips the constructor, and id keeps the last ID tried. For example, with
    // tvHost and tvStorageType both absent, the error names tvHost, because it is checked first.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-ID error.
      ConstraintLayout clDisclosureItem = (ConstraintLayout) rootView;

      id = R.id.disclosureExpandableTitle;
      View disclosureExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclosureExpandableTitle == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null.
      ExpandTitleBinding binding_disclosureExpandableTitle = ExpandTitleBinding.bind(disclosureExpandableTitle);

      id = R.id.rvPurposesGroup;
      RecyclerView rvPurposesGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPurposesGroup == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvIdentifier;
      TextView tvIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifier == null) {
        break missingId;
      }

      id = R.id.tvMaxStorageDuration;
      TextView tvMaxStorageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxStorageDuration == null) {
        break missingId;
      }

      id = R.id.tvRefreshCookie;
      TextView tvRefreshCookie = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCookie == null) {
        break missingId;
      }

      id = R.id.tvStorageType;
      TextView tvStorageType = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageType == null) {
        break missingId;
      }

      // clDisclosureItem and rootView are the same view, so both fields point to the root.
      return new DisclosureItemBinding((ConstraintLayout) rootView, clDisclosureItem, binding_disclosureExpandableTitle,
          rvPurposesGroup, tvHost, tvIdentifier, tvMaxStorageDuration, tvRefreshCookie,
          tvStorageType);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry form, e.g.
    // ending in id/tvHost, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
