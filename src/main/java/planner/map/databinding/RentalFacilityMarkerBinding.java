/*
 * Declares the data-binding base for the rental facility marker. It exposes the title and subtitle
 * text views and holds the model and click listener that a subclass's setters fill and its
 * bindings read.
 */
package planner.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.planner_map.ui.RentalFacilityItem;

public abstract class RentalFacilityMarkerBinding extends ViewDataBinding {
  
  public final TextView titleView;

  public final TextView subtitleView;

  @Bindable protected RentalFacilityItem mModel;

  @Bindable protected View.OnClickListener mClickListener;

  protected RentalFacilityMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
