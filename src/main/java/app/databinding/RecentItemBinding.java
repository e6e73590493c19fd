/*
 * Holds a recent-trip card's destination text, time text and location line for a concrete
 * subclass. It also declares the recent item and click listener that the subclass's setters fill
 * and its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;

public abstract class RecentItemBinding extends ViewDataBinding {
  public final TextView destinationTextView;

  public final View locationLine;

  public final TextView timeText1;

  /**
   * Bindable fields; the concrete binding assigns them in its setters and reads them when it
   * rebinds.
   */
  @Bindable
  protected HomeItem.RecentItem mRecentItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives all five views in the order of the constructor's parameters; the concrete subclass
   * supplies them from its binding slots.
   */
  protected RecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recentLocationCircleImage, TextView destinationTextView, View locationLine,
      ImageView recentLocationSquareImage, TextView timeText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationTextView = destinationTextView;
    this.locationLine = locationLine;
    this.timeText1 = timeText1;
  }
}
