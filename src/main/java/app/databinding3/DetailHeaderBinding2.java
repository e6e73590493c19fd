/*
 * Abstract base for the banner binding: it keeps four views and two bindable inputs, a banner item
 * and a click listener, which the subclass sets and applies during its binding pass. The views are
 * passed in by the subclass constructor after mapping and are final, so they stay fixed for the
 * life of the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.journey.ui.detail.JourneyDetailItem;

public abstract class DetailHeaderBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final IconView iconView;

  public final TextView primaryText;

  public final TextView secondaryText;

  @Bindable
  protected JourneyDetailItem.BannerItem mItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views; each
   * is assigned only after the parent constructor has run.
   */
  protected DetailHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, IconView iconView, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
