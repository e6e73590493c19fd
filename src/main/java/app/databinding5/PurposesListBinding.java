/*
 * Connects the purposes list fragment layout to code: two labelled RecyclerViews, a consent-all
 * text, an included IabLayout row and a section title row under a ConstraintLayout root. inflate
 * builds the tree from its layout resource and calls bind. bind looks up seven IDs in a fixed
 * order and wraps the two included rows in their own bindings as soon as each is found. The first
 * missing ID stops the lookups and is named in a NullPointerException. A nested row's own error
 * can appear only after every earlier lookup has succeeded.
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

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurposesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consentAllText;

  /**
   * The root itself; no child with its own ID backs this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstLabel;

  /**
   * firstList and secondList come from R.id.pmPlFirstRv and R.id.pmPlSecondRv; consentAllText
   * comes from R.id.pmPlConsentAllTv.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final IabLayoutBinding iabLayout;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ItemSectionBinding titleLayout;

  private PurposesListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView consentAllText,
      @NonNull TextView firstLabel, @NonNull RecyclerView firstList,
      @NonNull IabLayoutBinding iabLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView secondLabel, @NonNull RecyclerView secondList,
      @NonNull ItemSectionBinding titleLayout) {
    this.rootView = rootView;
    this.consentAllText = consentAllText;
    this.firstLabel = firstLabel;
    this.firstList = firstList;
    this.iabLayout = iabLayout;
    this.contentLayout = contentLayout;
    this.secondLabel = secondLabel;
    this.secondList = secondList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurposesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lr_privacy_manager_fragment_purposes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurposesListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Order matters for error reporting. For example, a layout missing both pmPlFirstRv and
    // pmPlSecondLabel reports only R.id.pmPlFirstRv, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.pmPlConsentAllTv;
      TextView consentAllText = ViewBindings.findChildViewById(rootView, id);
      if (consentAllText == null) {
        break missingId;
      }

      id = R.id.pmPlFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.pmPlFirstRv;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.pmPlIabLayout;
      View iabLayout = ViewBindings.findChildViewById(rootView, id);
      if (iabLayout == null) {
        break missingId;
      }
      // Binding this row here means its own missing-child error comes before the second label and
      // second list are checked.
      IabLayoutBinding binding_iabLayout = IabLayoutBinding.bind(iabLayout);

      // The root cast again; it needs no lookup, so it never sets id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pmPlSecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.pmPlSecondRv;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.pmPlTitleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This is the last lookup, so the title row is bound only after every other required view
      // has been found.
      ItemSectionBinding binding_titleLayout = ItemSectionBinding.bind(titleLayout);

      // Arguments follow the constructor's parameter order, not the field order. Swapping two
      // arguments of the same type, such as the labels or the lists, would compile but put each
      // view in the wrong field.
      return new PurposesListBinding((ConstraintLayout) rootView, consentAllText, firstLabel,
          firstList, binding_iabLayout, contentLayout, secondLabel, secondList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
