/*
 * Abstract base for the stop-row binding: it keeps eight final views supplied by the subclass
 * after mapping, plus two bindable inputs, a stop item and a click listener. The subclass's
 * setters fill mItem and mClickListener, and its binding pass reads them to update these views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.ui.detail.JourneyDetailItem;

public abstract class StopDetailBinding extends ViewDataBinding {
  public final TextView title;

  public final View divider;

  public final ImageView icon;

  public final LegLineView startLine;

  public final LegLineView endLine;

  public final TextView secondaryText;

  public final TextView plannedTime;

  public final TextView delayText;

  @Bindable
  protected JourneyDetailItem.StopItem mItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views;
   * several parameters share a type, so swapping two of them would still compile but would bind
   * data to the wrong view.
   */
  protected StopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider, ImageView icon, LegLineView startLine, LegLineView endLine,
      TextView secondaryText, TextView plannedTime, TextView delayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.icon = icon;
    this.startLine = startLine;
    this.endLine = endLine;
    this.secondaryText = secondaryText;
    this.plannedTime = plannedTime;
    this.delayText = delayText;
  }
}
