/*
 * Holds the feedback card's views and variables for a subclass. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores the eight views in public
 * final fields that callers read directly. The four @Bindable protected fields are left for
 * subclass code to assign and apply in its binding pass; this class itself never writes them.
 */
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
 * Base for the home feedback card binding (cell_home_feedback_request): the views the
 * implementation binds and the variables its setters fill.
 */
public abstract class FeedbackRequestBaseBinding extends ViewDataBinding {
  /**
   * These fields are final, so they are fixed at construction and refer to the same inflated views
   * for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout feedbackRequestEmojiContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView feedbackRequestTitle;

  @Bindable
  protected View.OnClickListener primaryClickListener;

  @Bindable
  protected View.OnClickListener secondaryClickListener;

  @Bindable
  protected View.OnClickListener tertiaryClickListener;

  @Bindable
  protected HomeItem.FeedbackRequestItem feedbackItem;

  protected FeedbackRequestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedbackRequestEmojiContainer, ConstraintLayout headerLayout,
      Button primaryButton, Button secondaryButton, ConstraintLayout contentLayout,
      TextView titleView, TextView subtitleView, TextView feedbackRequestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackRequestEmojiContainer = feedbackRequestEmojiContainer;
    this.headerLayout = headerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.feedbackRequestTitle = feedbackRequestTitle;
  }
}
