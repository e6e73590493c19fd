/*
 * Abstract base for a data-bound journey row in the planner list. It exposes title, description,
 * duration, time, leg icons and summary views, and declares a click listener and a JourneyItem for
 * a subclass to bind into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegIcons;
import nl.dralara.features.ui.planner.PlannerListItem;

public abstract class PlannerLegBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView time;

  @NonNull
  public final LegIcons legIcons;

  @NonNull
  public final TextView summary;

  /**
   * Bindable variables that subclasses assign in their setters and read when binding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected PlannerListItem.JourneyItem mItem;

  /**
   * The subtitle view is stored as description, and plannerLegLegIcons and plannerLegSummary
   * become legIcons and summary.
   */
  protected PlannerLegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView duration, TextView time,
      LegIcons plannerLegLegIcons, TextView plannerLegSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = subtitle;
    this.duration = duration;
    this.time = time;
    this.legIcons = plannerLegLegIcons;
    this.summary = plannerLegSummary;
  }
}
