/*
 * Binds a purpose row with two separate toggles: a purpose-consent SwitchCompat with its label,
 * and a legitimate-interest SwitchCompat with its label. The row also has a title, a description,
 * legal texts, an always-on text and a divider view. inflate builds
 * lr_privacy_manager_purpose_switch_layout and passes it to bind, which looks up all eleven
 * children in a fixed order and constructs the binding only when every one is present. Field names
 * differ from the layout IDs, so the lookup sequence in bind is the only map between them.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

public final class PurposeSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view carries dividerView satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Comes from lpmPdLegalDescTv, while purposeLegalText comes from pmPdPurposeLegalTv; these are
   * two distinct views.
   */
  @NonNull
  public final TextView legalDescText;

  @NonNull
  public final TextView purposeDescText;

  @NonNull
  public final TextView legitimateInterestOnText;

  /**
   * findChildViewById is generic, so the result is cast to SwitchCompat at assignment; a different
   * view type under this ID throws ClassCastException there.
   */
  @NonNull
  public final SwitchCompat legitimateInterestSwitch;

  @NonNull
  public final TextView legitimateInterestText;

  @NonNull
  public final SwitchCompat purposeConsentSwitch;

  @NonNull
  public final TextView purposeConsentText;

  @NonNull
  public final TextView purposeLegalText;

  @NonNull
  public final TextView titleText;

  /**
   * Found under tvPurposeAlwaysOn, the same ID that SwitchGroupVendorsBinding reads for its own
   * alwaysOnText.
   */
  @NonNull
  public final TextView alwaysOnText;

  private PurposeSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView legalDescText, @NonNull TextView purposeDescText,
      @NonNull TextView legitimateInterestOnText, @NonNull SwitchCompat legitimateInterestSwitch,
      @NonNull TextView legitimateInterestText, @NonNull SwitchCompat purposeConsentSwitch,
      @NonNull TextView purposeConsentText, @NonNull TextView purposeLegalText,
      @NonNull TextView titleText, @NonNull TextView alwaysOnText) {
    this.rootView = rootView;
    this.divider = divider;
    this.legalDescText = legalDescText;
    this.purposeDescText = purposeDescText;
    this.legitimateInterestOnText = legitimateInterestOnText;
    this.legitimateInterestSwitch = legitimateInterestSwitch;
    this.legitimateInterestText = legitimateInterestText;
    this.purposeConsentSwitch = purposeConsentSwitch;
    this.purposeConsentText = purposeConsentText;
    this.purposeLegalText = purposeLegalText;
    this.titleText = titleText;
    this.alwaysOnText = alwaysOnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurposeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this row's own root for bind; attaching is done below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lr_privacy_manager_purpose_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurposeSwitchBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Lookups run in this order. For example, with pmPdTitleTv and tvPurposeAlwaysOn both absent,
    // the error names pmPdTitleTv, the earlier of the two.
    missingId: {
      id = R.id.dividerView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lpmPdLegalDescTv;
      TextView legalDescText = ViewBindings.findChildViewById(rootView, id);
      if (legalDescText == null) {
        break missingId;
      }

      id = R.id.pmPdDescTv;
      TextView purposeDescText = ViewBindings.findChildViewById(rootView, id);
      if (purposeDescText == null) {
        break missingId;
      }

      id = R.id.pmPdLegitimateInterestOnTv;
      TextView legitimateInterestOnText = ViewBindings.findChildViewById(rootView, id);
      if (legitimateInterestOnText == null) {
        break missingId;
      }

      id = R.id.pmPdLegitimateInterestSwitch;
      SwitchCompat legitimateInterestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (legitimateInterestSwitch == null) {
        break missingId;
      }

      id = R.id.pmPdLegitimateInterestTv;
      TextView legitimateInterestText = ViewBindings.findChildViewById(rootView, id);
      if (legitimateInterestText == null) {
        break missingId;
      }

      id = R.id.pmPdPurposeConsentSwitch;
      SwitchCompat purposeConsentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (purposeConsentSwitch == null) {
        break missingId;
      }

      id = R.id.pmPdPurposeConsentTv;
      TextView purposeConsentText = ViewBindings.findChildViewById(rootView, id);
      if (purposeConsentText == null) {
        break missingId;
      }

      id = R.id.pmPdPurposeLegalTv;
      TextView purposeLegalText = ViewBindings.findChildViewById(rootView, id);
      if (purposeLegalText == null) {
        break missingId;
      }

      id = R.id.pmPdTitleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvPurposeAlwaysOn;
      TextView alwaysOnText = ViewBindings.findChildViewById(rootView, id);
      if (alwaysOnText == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new PurposeSwitchBinding((ConstraintLayout) rootView, divider, legalDescText, purposeDescText, legitimateInterestOnText, legitimateInterestSwitch, legitimateInterestText, purposeConsentSwitch, purposeConsentText, purposeLegalText, titleText, alwaysOnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
