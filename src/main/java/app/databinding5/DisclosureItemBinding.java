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

/**
 * Binds one disclosure row, including a nested ExpandTitleBinding for the expandable title.
 */
public final class DisclosureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ExpandTitleBinding expandableTitle;

  @NonNull
  public final RecyclerView purposesGroup;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final TextView identifierText;

  @NonNull
  public final TextView maxStorageDurationText;

  @NonNull
  public final TextView refreshCookieText;

  @NonNull
  public final TextView storageTypeText;

  private DisclosureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ExpandTitleBinding expandableTitle,
      @NonNull RecyclerView purposesGroup, @NonNull TextView hostText,
      @NonNull TextView identifierText, @NonNull TextView maxStorageDurationText,
      @NonNull TextView refreshCookieText, @NonNull TextView storageTypeText) {
    this.rootView = rootView;
    this.container = container;
    this.expandableTitle = expandableTitle;
    this.purposesGroup = purposesGroup;
    this.hostText = hostText;
    this.identifierText = identifierText;
    this.maxStorageDurationText = maxStorageDurationText;
    this.refreshCookieText = refreshCookieText;
    this.storageTypeText = storageTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclosureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root fails first with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.disclosureExpandableTitle;
      // The title is found as a plain View and then bound as its own layout.
      View disclosureExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclosureExpandableTitle == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error if the title's children are absent,
      // naming that child's id.
      ExpandTitleBinding expandableTitle = ExpandTitleBinding.bind(disclosureExpandableTitle);

      // Lookups run in this fixed order; the first absent id stops the search and is named in the
      // error.
      id = R.id.rvPurposesGroup;
      RecyclerView purposesGroup = ViewBindings.findChildViewById(rootView, id);
      if (purposesGroup == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView hostText = ViewBindings.findChildViewById(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      id = R.id.tvIdentifier;
      TextView identifierText = ViewBindings.findChildViewById(rootView, id);
      if (identifierText == null) {
        break missingId;
      }

      id = R.id.tvMaxStorageDuration;
      TextView maxStorageDurationText = ViewBindings.findChildViewById(rootView, id);
      if (maxStorageDurationText == null) {
        break missingId;
      }

      id = R.id.tvRefreshCookie;
      TextView refreshCookieText = ViewBindings.findChildViewById(rootView, id);
      if (refreshCookieText == null) {
        break missingId;
      }

      id = R.id.tvStorageType;
      TextView storageTypeText = ViewBindings.findChildViewById(rootView, id);
      if (storageTypeText == null) {
        break missingId;
      }

      // container and rootView are the same view, so both fields point to the root.
      return new DisclosureItemBinding((ConstraintLayout) rootView, container, expandableTitle,
          purposesGroup, hostText, identifierText, maxStorageDurationText, refreshCookieText,
          storageTypeText);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
