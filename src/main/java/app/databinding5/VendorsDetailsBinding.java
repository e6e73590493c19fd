/*
 * Connects the vendor details fragment layout to code: eight text views, two switches, a progress
 * bar, four RecyclerViews and several included rows under a ConstraintLayout root. inflate builds
 * the tree from its layout resource and calls bind. bind looks up twenty-two IDs in a fixed order,
 * wrapping four included rows in ExpandableTitleBinding and one each in IabLayoutBinding and
 * ItemSectionBinding as they are found. The first missing ID ends the lookups and is named in a
 * NullPointerException, and any nested bind can throw its own error part-way through. The result
 * holds every reference, so the fragment can fill lists and read switches without further
 * searches.
 */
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

public final class VendorsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Four fields share the ExpandableTitleBinding type; each is a separate instance bound to a
   * different row ID, so changes to one row's views do not touch the others.
   */
  @NonNull
  public final ExpandableTitleBinding pmVdFirstExpandableTitle;

  /**
   * Found by R.id.pmVdFirstRv; secondList, thirdList and disclosureList likewise come from
   * pmVdSecondRv, pmVdThirdRv and rvVdDisclosure.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final IabLayoutBinding pmVdIabLayout;

  @NonNull
  public final TextView pmVdLegitimeInterestTv;

  @NonNull
  public final TextView pmVdNameTv;

  /**
   * Both switch fields are typed SwitchCompat, so the layout must use that class, or a subclass,
   * for these IDs, or the lookup's cast fails.
   */
  @NonNull
  public final SwitchCompat svVendorConsent;

  @NonNull
  public final SwitchCompat svVendorLegitimateInterest;

  @NonNull
  public final TextView tvLegIntAlwaysOn;

  @NonNull
  public final TextView tvPurposeAlwaysOn;

  @NonNull
  public final TextView tvVdDisclosureDesc;

  /**
   * This message and disclosureList must both exist for bind to succeed; nothing here chooses
   * which one is shown.
   */
  @NonNull
  public final TextView tvVdDisclosureEmptyListMessage;

  /**
   * The root cast again, not a separate child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ExpandableTitleBinding tvVdDisclosureExpandableTitle;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ExpandableTitleBinding pmVdThirdExpandableTitle;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView pmVdVendorConsentTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExpandableTitleBinding pmVdSecondExpandableTitle;

  @NonNull
  public final ItemSectionBinding pmVdTitleLayout;

  @NonNull
  public final RecyclerView disclosureList;

  @NonNull
  public final TextView pmVdViewPrivacyPolicyLink;

  /**
   * Parameters come in the same order bind looks them up, not in field order. Many parameters
   * share a type (TextView, RecyclerView, ExpandableTitleBinding), so a swapped argument compiles
   * but puts the view in the wrong field.
   */
  private VendorsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ProgressBar progressBar,
      @NonNull ExpandableTitleBinding pmVdFirstExpandableTitle, @NonNull RecyclerView firstList,
      @NonNull IabLayoutBinding pmVdIabLayout, @NonNull TextView pmVdLegitimeInterestTv,
      @NonNull TextView pmVdNameTv, @NonNull ConstraintLayout contentLayout,
      @NonNull ExpandableTitleBinding pmVdSecondExpandableTitle, @NonNull RecyclerView secondList,
      @NonNull ExpandableTitleBinding pmVdThirdExpandableTitle, @NonNull RecyclerView thirdList,
      @NonNull ItemSectionBinding pmVdTitleLayout, @NonNull TextView pmVdVendorConsentTv,
      @NonNull TextView pmVdViewPrivacyPolicyLink, @NonNull RecyclerView disclosureList,
      @NonNull SwitchCompat svVendorConsent, @NonNull SwitchCompat svVendorLegitimateInterest,
      @NonNull TextView tvLegIntAlwaysOn, @NonNull TextView tvPurposeAlwaysOn,
      @NonNull TextView tvVdDisclosureDesc, @NonNull TextView tvVdDisclosureEmptyListMessage,
      @NonNull ExpandableTitleBinding tvVdDisclosureExpandableTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.pmVdFirstExpandableTitle = pmVdFirstExpandableTitle;
    this.firstList = firstList;
    this.pmVdIabLayout = pmVdIabLayout;
    this.pmVdLegitimeInterestTv = pmVdLegitimeInterestTv;
    this.pmVdNameTv = pmVdNameTv;
    this.contentLayout = contentLayout;
    this.pmVdSecondExpandableTitle = pmVdSecondExpandableTitle;
    this.secondList = secondList;
    this.pmVdThirdExpandableTitle = pmVdThirdExpandableTitle;
    this.thirdList = thirdList;
    this.pmVdTitleLayout = pmVdTitleLayout;
    this.pmVdVendorConsentTv = pmVdVendorConsentTv;
    this.pmVdViewPrivacyPolicyLink = pmVdViewPrivacyPolicyLink;
    this.disclosureList = disclosureList;
    this.svVendorConsent = svVendorConsent;
    this.svVendorLegitimateInterest = svVendorLegitimateInterest;
    this.tvLegIntAlwaysOn = tvLegIntAlwaysOn;
    this.tvPurposeAlwaysOn = tvPurposeAlwaysOn;
    this.tvVdDisclosureDesc = tvVdDisclosureDesc;
    this.tvVdDisclosureEmptyListMessage = tvVdDisclosureEmptyListMessage;
    this.tvVdDisclosureExpandableTitle = tvVdDisclosureExpandableTitle;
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
    // Attaching is left to the addView below; a true attachToParent needs a non-null parent.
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
    // With twenty-two lookups, id is what tells which one failed. For example, a layout lacking
    // only tvVdDisclosureDesc passes the first nineteen lookups and reports
    // R.id.tvVdDisclosureDesc.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Looked up by R.id.pbDisclosure but stored as progressBar, so searching by field name will
      // not find the ID.
      id = R.id.pbDisclosure;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pmVdFirstExpandableTitle;
      View pmVdFirstExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmVdFirstExpandableTitle == null) {
        break missingId;
      }
      // The included row is bound right away, so a row lacking its divider or title throws from
      // ExpandableTitleBinding.bind, naming that inner ID, before any later lookup here runs.
      ExpandableTitleBinding binding_firstExpandableTitle = ExpandableTitleBinding.bind(pmVdFirstExpandableTitle);

      id = R.id.pmVdFirstRv;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.pmVdIabLayout;
      View pmVdIabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmVdIabLayout == null) {
        break missingId;
      }
      // Like the title rows, this included row is bound immediately, so its own checks run at this
      // point in the sequence.
      IabLayoutBinding binding_iabLayout = IabLayoutBinding.bind(pmVdIabLayout);

      id = R.id.pmVdLegitimeInterestTv;
      TextView pmVdLegitimeInterestTv = ViewBindings.findChildViewById(rootView, id);
      if (pmVdLegitimeInterestTv == null) {
        break missingId;
      }

      id = R.id.pmVdNameTv;
      TextView pmVdNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pmVdNameTv == null) {
        break missingId;
      }

      // The root cast again; it sits between lookups but needs none, so it never changes id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pmVdSecondExpandableTitle;
      View pmVdSecondExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmVdSecondExpandableTitle == null) {
        break missingId;
      }
      ExpandableTitleBinding binding_secondExpandableTitle = ExpandableTitleBinding.bind(pmVdSecondExpandableTitle);

      id = R.id.pmVdSecondRv;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.pmVdThirdExpandableTitle;
      View pmVdThirdExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmVdThirdExpandableTitle == null) {
        break missingId;
      }
      ExpandableTitleBinding binding_thirdExpandableTitle = ExpandableTitleBinding.bind(pmVdThirdExpandableTitle);

      id = R.id.pmVdThirdRv;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.pmVdTitleLayout;
      View pmVdTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmVdTitleLayout == null) {
        break missingId;
      }
      ItemSectionBinding binding_titleLayout = ItemSectionBinding.bind(pmVdTitleLayout);

      id = R.id.pmVdVendorConsentTv;
      TextView pmVdVendorConsentTv = ViewBindings.findChildViewById(rootView, id);
      if (pmVdVendorConsentTv == null) {
        break missingId;
      }

      id = R.id.pmVdViewPrivacyPolicyLink;
      TextView pmVdViewPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (pmVdViewPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.rvVdDisclosure;
      RecyclerView disclosureList = ViewBindings.findChildViewById(rootView, id);
      if (disclosureList == null) {
        break missingId;
      }

      id = R.id.svVendorConsent;
      // The assignment casts to SwitchCompat, so a view with this ID of another class fails with
      // ClassCastException instead of the missing-view error.
      SwitchCompat svVendorConsent = ViewBindings.findChildViewById(rootView, id);
      if (svVendorConsent == null) {
        break missingId;
      }

      id = R.id.svVendorLegitimateInterest;
      SwitchCompat svVendorLegitimateInterest = ViewBindings.findChildViewById(rootView, id);
      if (svVendorLegitimateInterest == null) {
        break missingId;
      }

      id = R.id.tvLegIntAlwaysOn;
      TextView tvLegIntAlwaysOn = ViewBindings.findChildViewById(rootView, id);
      if (tvLegIntAlwaysOn == null) {
        break missingId;
      }

      id = R.id.tvPurposeAlwaysOn;
      TextView tvPurposeAlwaysOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeAlwaysOn == null) {
        break missingId;
      }

      id = R.id.tvVdDisclosureDesc;
      TextView tvVdDisclosureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVdDisclosureDesc == null) {
        break missingId;
      }

      id = R.id.tvVdDisclosureEmptyListMessage;
      TextView tvVdDisclosureEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVdDisclosureEmptyListMessage == null) {
        break missingId;
      }

      // This is the last required view, and its row is bound before construction, so every nested
      // binding is complete when the object is built.
      id = R.id.tvVdDisclosureExpandableTitle;
      View tvVdDisclosureExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVdDisclosureExpandableTitle == null) {
        break missingId;
      }
      ExpandableTitleBinding binding_disclosureExpandableTitle = ExpandableTitleBinding.bind(tvVdDisclosureExpandableTitle);

      // Reached only after all twenty-two lookups and every nested bind have succeeded.
      return new VendorsDetailsBinding((ConstraintLayout) rootView, dividerView, progressBar,
          binding_firstExpandableTitle, firstList, binding_iabLayout, pmVdLegitimeInterestTv,
          pmVdNameTv, contentLayout, binding_secondExpandableTitle, secondList,
          binding_thirdExpandableTitle, thirdList, binding_titleLayout, pmVdVendorConsentTv,
          pmVdViewPrivacyPolicyLink, disclosureList, svVendorConsent, svVendorLegitimateInterest,
          tvLegIntAlwaysOn, tvPurposeAlwaysOn, tvVdDisclosureDesc, tvVdDisclosureEmptyListMessage,
          binding_disclosureExpandableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
