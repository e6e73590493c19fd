/*
 * Abstract base for the suggestion card binding. It exposes the title and subtitle views and holds
 * the bindable suggestion and click listener that the subclass's setters fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;

public abstract class SuggestionItemBindingBase extends ViewDataBinding {
  public final TextView subtitleText;

  public final TextView titleText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Protected so that the subclass's setters can assign it before scheduling a rebind.
   */
  @Bindable
  protected HomeItem.SuggestionItem mSuggestion;

  protected SuggestionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
