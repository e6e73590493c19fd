/*
 * Abstract base that keeps a leg line view, a label and a bindable rental message item; the
 * subclass assigns the item and binds its line and label into these two views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.ui.detail.JourneyDetailItem;

public abstract class LegSummaryBinding extends ViewDataBinding {
  public final LegLineView legLine;

  public final TextView label;

  @Bindable
  protected JourneyDetailItem.RentalMessageItem mItem;

  /**
   * The subclass passes the views in the order leg line, then label.
   */
  protected LegSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LegLineView legLine, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legLine = legLine;
    this.label = label;
  }
}
