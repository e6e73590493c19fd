package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;

/**
 * Base for the feedback request card with three click listeners bound from the subclass.
 */
public abstract class FeedbackRequestBaseBinding extends ViewDataBinding {

  @Bindable protected HomeItem.FeedbackRequestItem mFeedbackItem;
  @Bindable protected View.OnClickListener mTertiaryClickListener;
  @Bindable protected View.OnClickListener mPrimaryClickListener;
  @Bindable protected View.OnClickListener mSecondaryClickListener;
  @NonNull public final LinearLayout containerLayout;
  @NonNull public final ConstraintLayout headerLayout;
  @NonNull public final Button primaryButton;
  @NonNull public final Button secondaryButton;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;

  /**
   * tertiaryButton is accepted but not stored, so no field exposes that view.
   */
  protected FeedbackRequestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ConstraintLayout headerLayout, Button primaryButton,
      Button secondaryButton, ConstraintLayout contentLayout, TextView titleView,
      TextView subtitleView, TextView tertiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
