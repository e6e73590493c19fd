/*
 * Abstract base that holds the planner row's ten view references and three bindable variables,
 * which a concrete subclass fills through its setters and reads when binding. The constructor
 * hands the binding component, root and observable-field count to ViewDataBinding, then stores
 * each view exactly as passed. The subclass therefore decides which mapped view becomes which
 * field.
 */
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
 * Base for the home planner row binding (cell_home_planner): the from and to fields with their
 * backgrounds and line art, and the variables the implementation's setters fill.
 */
public abstract class PlannerItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout plannerContainer;

  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView locationCicleImage;

  @NonNull
  public final TextView plannerFromText;

  @NonNull
  public final View locationLine;

  @NonNull
  public final ImageView locationSquareImage;

  @NonNull
  public final TextView plannerToText;

  @NonNull
  public final View startBackground;

  @NonNull
  public final View plannerSeparator;

  @NonNull
  public final View stopBackground;

  @Bindable
  protected View.OnClickListener mFromClickListener;

  @Bindable
  protected View.OnClickListener mToClickListener;

  @Bindable
  protected HomeItem.PlannerItem mPlannerItem;

  protected PlannerItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout plannerContainer, View imageView, ImageView locationCicleImage,
      TextView plannerFromText, View locationLine, ImageView locationSquareImage,
      TextView plannerToText, View startBackground, View plannerSeparator, View stopBackground) {
    // _localFieldCount is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.plannerContainer = plannerContainer;
    this.imageView = imageView;
    this.locationCicleImage = locationCicleImage;
    this.plannerFromText = plannerFromText;
    this.locationLine = locationLine;
    this.locationSquareImage = locationSquareImage;
    this.plannerToText = plannerToText;
    this.startBackground = startBackground;
    this.plannerSeparator = plannerSeparator;
    this.stopBackground = stopBackground;
  }
}
