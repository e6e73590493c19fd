/*
 * Abstract base for the via-stop card row. It exposes the card, its icon and a label view, and
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class PlannerViaItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * The label field holds the view passed as plannerViaStop, not the one passed as
   * plannerViaLabel.
   */
  protected PlannerViaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView icon, TextView plannerViaLabel, TextView plannerViaStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.label = plannerViaStop;
  }
}
