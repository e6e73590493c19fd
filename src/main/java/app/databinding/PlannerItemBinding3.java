package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;

/**
 * Base binding for a planner home item. The icon and iconRight arguments are accepted but not
 * stored.
 */
public abstract class PlannerItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View startBackground;

  @NonNull
  public final View endBackground;

  @NonNull
  public final View footerView;

  @Bindable
  protected HomeItem.PlannerItem mPlannerItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnClickListener mSecondaryClickListener;

  /**
   * Argument order must match the casts in the generated Impl. Reordering the arguments would put
   * views into the wrong fields without any error.
   */
  protected PlannerItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, View background, ImageView icon, TextView titleText,
      View dividerView, ImageView iconRight, TextView subtitleText, View startBackground,
      View endBackground, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.background = background;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.startBackground = startBackground;
    this.endBackground = endBackground;
    this.footerView = footerView;
  }
}
