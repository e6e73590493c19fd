/*
 * Base binding type for a journey leg row. It exposes the title, icon, divider, leg line and
 * subtitle views as public final fields set once in the constructor. It keeps the bound
 * RentalLocationItem and an optional click listener in bindable fields. JourneyLegBindingImpl
 * fills these fields and writes their values into the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLocationItem;

public abstract class JourneyLegBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final LegLineView legLine;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected RentalLocationItem mLeg;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected JourneyLegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, View divider, LegLineView legLine, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.divider = divider;
    this.legLine = legLine;
    this.subtitle = subtitle;
  }
}
