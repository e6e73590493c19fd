/*
 * Abstract base holding the start and end buttons, their icons and the root layout. Its static
 * bind helpers attach a binding to an already inflated view of the start/end layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.R;

public abstract class PlannerStartEndBindingBase extends ViewDataBinding {
  public final Button endButton;

  public final ImageView endIcon;

  public final Button startButton;

  public final ImageView startIcon;

  public final ConstraintLayout root;

  protected PlannerStartEndBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button endButton, ImageView endIcon, Button startButton, ImageView startIcon,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endButton = endButton;
    this.endIcon = endIcon;
    this.startButton = startButton;
    this.startIcon = startIcon;
    this.root = root;
  }

  /**
   * Uses the app-wide default binding component when the caller supplies none.
   */
  public static PlannerStartEndBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlannerStartEndBindingBase bind(View view,
      Object bindingComponent) {
    // The lookup is made against the view_planner_start_end layout id, and its result is cast to
    // this base type.
    return (PlannerStartEndBindingBase)bind(bindingComponent, view, R.layout.view_planner_start_end);
  }
}
