/*
 * Base binding type for a journey stop row. It exposes divider, leg line and label views as public
 * final fields set in the constructor, and keeps the bound RentalLocationGroupItem and an optional
 * click listener in bindable fields for JourneyStopBindingImpl to read.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLocationGroupItem;

public abstract class JourneyStopBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final LegLineView legLine;

  @NonNull
  public final TextView label;

  @Bindable
  protected RentalLocationGroupItem mStop;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected JourneyStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LegLineView legLine, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.legLine = legLine;
    this.label = label;
  }
}
