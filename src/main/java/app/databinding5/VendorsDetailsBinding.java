package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the vendor details fragment's views, including four expandable title bindings, two
 * switches and a progress bar; all are required.
 */
public final class VendorsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableTitleBinding firstExpandableTitle;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final IabLayoutBinding iabLayout;

  @NonNull
  public final TextView legitimateInterestText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SwitchCompat vendorConsentSwitch;

  @NonNull
  public final SwitchCompat legitimateInterestSwitch;

  @NonNull
  public final TextView alwaysOnLegIntText;

  @NonNull
  public final TextView alwaysOnPurposeText;

  @NonNull
  public final TextView disclosureDescText;

  @NonNull
  public final TextView disclosureEmptyText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ExpandableTitleBinding disclosureExpandableTitle;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ExpandableTitleBinding thirdExpandableTitle;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView vendorConsentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExpandableTitleBinding secondExpandableTitle;

  @NonNull
  public final ItemSectionBinding titleLayout;

  @NonNull
  public final RecyclerView disclosureList;

  @NonNull
  public final TextView privacyPolicyLink;

  /**
   * Parameter order differs from field declaration order, so calls must follow this list, not the
   * fields.
   */
  private VendorsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar progressBar,
      @NonNull ExpandableTitleBinding firstExpandableTitle, @NonNull RecyclerView firstList,
      @NonNull IabLayoutBinding iabLayout, @NonNull TextView legitimateInterestText,
      @NonNull TextView nameText, @NonNull ConstraintLayout contentLayout,
      @NonNull ExpandableTitleBinding secondExpandableTitle, @NonNull RecyclerView secondList,
      @NonNull ExpandableTitleBinding thirdExpandableTitle, @NonNull RecyclerView thirdList,
      @NonNull ItemSectionBinding titleLayout, @NonNull TextView vendorConsentText,
      @NonNull TextView privacyPolicyLink, @NonNull RecyclerView disclosureList,
      @NonNull SwitchCompat vendorConsentSwitch, @NonNull SwitchCompat legitimateInterestSwitch,
      @NonNull TextView alwaysOnLegIntText, @NonNull TextView alwaysOnPurposeText,
      @NonNull TextView disclosureDescText, @NonNull TextView disclosureEmptyText,
      @NonNull ExpandableTitleBinding disclosureExpandableTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.firstExpandableTitle = firstExpandableTitle;
    this.firstList = firstList;
    this.iabLayout = iabLayout;
    this.legitimateInterestText = legitimateInterestText;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.secondExpandableTitle = secondExpandableTitle;
    this.secondList = secondList;
    this.thirdExpandableTitle = thirdExpandableTitle;
    this.thirdList = thirdList;
    this.titleLayout = titleLayout;
    this.vendorConsentText = vendorConsentText;
    this.privacyPolicyLink = privacyPolicyLink;
    this.disclosureList = disclosureList;
    this.vendorConsentSwitch = vendorConsentSwitch;
    this.legitimateInterestSwitch = legitimateInterestSwitch;
    this.alwaysOnLegIntText = alwaysOnLegIntText;
    this.alwaysOnPurposeText = alwaysOnPurposeText;
    this.disclosureDescText = disclosureDescText;
    this.disclosureEmptyText = disclosureEmptyText;
    this.disclosureExpandableTitle = disclosureExpandableTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.lr_privacy_manager_fragment_vendors_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorsDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Twenty-three checks share one exit, and the ID stored in id at the break is the one named.
    missingId: {
      // The same dividerView ID is also required inside ExpandableTitleBinding, where it is looked
      // up under each title's root, not this one.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pbDisclosure;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pmVdFirstExpandableTitle;
      View firstExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstExpandableTitle == null) {
        break missingId;
      }
      // Throws if this expandable title lacks its divider or its title text.
      ExpandableTitleBinding binding_firstExpandableTitle = ExpandableTitleBinding.bind(firstExpandableTitle);

      id = R.id.pmVdFirstRv;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.pmVdIabLayout;
      View iabLayout = ViewBindings.findChildViewById(rootView, id);
      if (iabLayout == null) {
        break missingId;
      }
      IabLayoutBinding binding_iabLayout = IabLayoutBinding.bind(iabLayout);

      id = R.id.pmVdLegitimeInterestTv;
      TextView legitimateInterestText = ViewBindings.findChildViewById(rootView, id);
      if (legitimateInterestText == null) {
        break missingId;
      }

      id = R.id.pmVdNameTv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Alias of the root, placed between lookups; it cannot fail.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pmVdSecondExpandableTitle;
      View secondExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondExpandableTitle == null) {
        break missingId;
      }
      // Each expandable title is bound right after it is found, so its own missing children are
      // reported before later lookups.
      ExpandableTitleBinding binding_secondExpandableTitle = ExpandableTitleBinding.bind(secondExpandableTitle);

      id = R.id.pmVdSecondRv;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.pmVdThirdExpandableTitle;
      View thirdExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdExpandableTitle == null) {
        break missingId;
      }
      ExpandableTitleBinding binding_thirdExpandableTitle = ExpandableTitleBinding.bind(thirdExpandableTitle);

      id = R.id.pmVdThirdRv;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.pmVdTitleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Nested title layout binding validates its own children.
      ItemSectionBinding binding_titleLayout = ItemSectionBinding.bind(titleLayout);

      id = R.id.pmVdVendorConsentTv;
      TextView vendorConsentText = ViewBindings.findChildViewById(rootView, id);
      if (vendorConsentText == null) {
        break missingId;
      }

      id = R.id.pmVdViewPrivacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.rvVdDisclosure;
      RecyclerView disclosureList = ViewBindings.findChildViewById(rootView, id);
      if (disclosureList == null) {
        break missingId;
      }

      // Both switches must be SwitchCompat instances; another widget type under these IDs throws
      // ClassCastException.
      id = R.id.svVendorConsent;
      SwitchCompat vendorConsentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vendorConsentSwitch == null) {
        break missingId;
      }

      id = R.id.svVendorLegitimateInterest;
      SwitchCompat legitimateInterestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (legitimateInterestSwitch == null) {
        break missingId;
      }

      id = R.id.tvLegIntAlwaysOn;
      TextView alwaysOnLegIntText = ViewBindings.findChildViewById(rootView, id);
      if (alwaysOnLegIntText == null) {
        break missingId;
      }

      id = R.id.tvPurposeAlwaysOn;
      TextView alwaysOnPurposeText = ViewBindings.findChildViewById(rootView, id);
      if (alwaysOnPurposeText == null) {
        break missingId;
      }

      id = R.id.tvVdDisclosureDesc;
      TextView disclosureDescText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureDescText == null) {
        break missingId;
      }

      id = R.id.tvVdDisclosureEmptyListMessage;
      TextView disclosureEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureEmptyText == null) {
        break missingId;
      }

      id = R.id.tvVdDisclosureExpandableTitle;
      View disclosureExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclosureExpandableTitle == null) {
        break missingId;
      }
      // Last nested binding; its failure is reported before the object is built.
      ExpandableTitleBinding binding_disclosureExpandableTitle = ExpandableTitleBinding.bind(disclosureExpandableTitle);

      // Every argument here is non-null, because each null lookup breaks out first.
      return new VendorsDetailsBinding((ConstraintLayout) rootView, dividerView, progressBar,
          binding_firstExpandableTitle, firstList, binding_iabLayout, legitimateInterestText,
          nameText, contentLayout, binding_secondExpandableTitle, secondList,
          binding_thirdExpandableTitle, thirdList, binding_titleLayout, vendorConsentText,
          privacyPolicyLink, disclosureList, vendorConsentSwitch, legitimateInterestSwitch,
          alwaysOnLegIntText, alwaysOnPurposeText, disclosureDescText, disclosureEmptyText,
          binding_disclosureExpandableTitle);
    }
    // getResourceName throws if id is not a valid resource, which would replace the missing-view
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
