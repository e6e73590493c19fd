/*
 * Base binding type for a journey header row. It exposes the icon, leg line, title and subtitle
 * views as public final fields, assigned once in the constructor. It also holds the bound
 * AlertToggleItem and a click listener in bindable fields, which a subclass reads when it pushes
 * values into those views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.ui.detail.JourneyDetailItem.AlertToggleItem;

public abstract class JourneyHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LegLineView legLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected AlertToggleItem mDetailItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected JourneyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView icon, LegLineView legLine, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.legLine = legLine;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
