/*
 * Base binding type for a rental facility row that shows a disturbance. It exposes the title and
 * subtitle text views as public final fields and keeps the bound RentalFacilityItem.Disturbance in
 * a bindable field for RentalItemBindingImpl to read.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

public abstract class RentalItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected RentalFacilityItem.Disturbance mItem;

  protected RentalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
