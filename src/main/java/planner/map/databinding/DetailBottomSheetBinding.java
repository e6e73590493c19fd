/*
 * Binds the detail bottom sheet card. bind looks up each required child by id inside the given
 * root and wraps them in one object whose public fields give typed access to the texts, icons and
 * two action buttons. It has no inflate method, so it is built from a view already in a tree;
 * BrireVanBinding.bind calls it on the view with id detail_bottom_sheet. Any missing child aborts
 * the bind with a NullPointerException naming that id, and the root itself must be a CardView.
 */
package planner.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dralara.commons.ui.components.DismissButton;
import nl.dralara.planner_map.R;

public final class DetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actualitySubtext;

  @NonNull
  public final ImageView availabilityStatusImage;

  @NonNull
  public final TextView availableVehiclesText;

  @NonNull
  public final MaterialButton moreInfoButton;

  @NonNull
  public final MaterialButton planJourneyButton;

  /**
   * Same object as the root returned by getRoot, since bind takes it from the cast root view
   * rather than from a lookup.
   */
  @NonNull
  public final CardView bottomSheetCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView openingTimesText;

  @NonNull
  public final ImageView openingTimesIcon;

  @NonNull
  public final TextView paymentInfoText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final DismissButton dismissButton;

  /**
   * Receives every view that bind resolved, in the same order bind looks them up.
   */
  private DetailBottomSheetBinding(@NonNull CardView rootView,
      @NonNull TextView actualitySubtext, @NonNull ImageView availabilityStatusImage,
      @NonNull TextView availableVehiclesText, @NonNull LinearLayout availableVehiclesContainer,
      @NonNull MaterialButton moreInfoButton, @NonNull MaterialButton planJourneyButton,
      @NonNull CardView bottomSheetCard, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView openingTimesText, @NonNull ImageView openingTimesIcon,
      @NonNull ImageView paymentInfoIcon, @NonNull TextView paymentInfoText,
      @NonNull View separator, @NonNull TextView titleText, @NonNull LinearLayout titleContainer,
      @NonNull TextView typeText, @NonNull DismissButton dismissButton,
      @NonNull Guideline guidelineMarginEnd, @NonNull Guideline guidelineMarginStart) {
    this.rootView = rootView;
    this.actualitySubtext = actualitySubtext;
    this.availabilityStatusImage = availabilityStatusImage;
    this.availableVehiclesText = availableVehiclesText;
    this.moreInfoButton = moreInfoButton;
    this.planJourneyButton = planJourneyButton;
    this.bottomSheetCard = bottomSheetCard;
    this.contentLayout = contentLayout;
    this.openingTimesText = openingTimesText;
    this.openingTimesIcon = openingTimesIcon;
    this.paymentInfoText = paymentInfoText;
    this.separator = separator;
    this.titleText = titleText;
    this.typeText = typeText;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labelled block can name it in the error.
    int id;
    missingId: {
      id = R.id.detail_bottom_sheet_actuality_subtext;
      // Each lookup searches below rootView; a null result breaks out of the labelled block with
      // id still set to the absent view.
      TextView actualitySubtext = ViewBindings.findChildViewById(rootView, id);
      if (actualitySubtext == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_availability_status_imageview;
      ImageView availabilityStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusImage == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_available_vehicles;
      TextView availableVehiclesText = ViewBindings.findChildViewById(rootView, id);
      if (availableVehiclesText == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_available_vehicles_container;
      LinearLayout availableVehiclesContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableVehiclesContainer == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_button_more_info;
      MaterialButton moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_button_plan_journey;
      MaterialButton planJourneyButton = ViewBindings.findChildViewById(rootView, id);
      if (planJourneyButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot take the missing-id path; a
      // root of another type throws ClassCastException instead.
      CardView bottomSheetCard = (CardView) rootView;

      id = R.id.detail_bottom_sheet_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_opening_times;
      TextView openingTimesText = ViewBindings.findChildViewById(rootView, id);
      if (openingTimesText == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_opening_times_icon;
      ImageView openingTimesIcon = ViewBindings.findChildViewById(rootView, id);
      if (openingTimesIcon == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_payment_info_icon;
      ImageView paymentInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoIcon == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_payment_info_text;
      TextView paymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoText == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.detail_bottom_sheet_type_text_view;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.detail_dismiss_button;
      // The result is assigned to DismissButton, so a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      DismissButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.guideline_margin_end;
      // The two guidelines are required like any other view: a layout without them fails the whole
      // bind.
      Guideline guidelineMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginEnd == null) {
        break missingId;
      }

      id = R.id.guideline_margin_start;
      Guideline guidelineMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginStart == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned a view.
      return new DetailBottomSheetBinding((CardView) rootView, actualitySubtext,
          availabilityStatusImage, availableVehiclesText, availableVehiclesContainer,
          moreInfoButton, planJourneyButton, bottomSheetCard, contentLayout, openingTimesText,
          openingTimesIcon, paymentInfoIcon, paymentInfoText, separator, titleText, titleContainer,
          typeText, dismissButton, guidelineMarginEnd, guidelineMarginStart);
    }
    // id still holds the failed lookup's id here; getResourceName expands it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
