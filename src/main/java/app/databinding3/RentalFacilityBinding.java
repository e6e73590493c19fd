/*
 * Base binding type for a rental facility availability row. It exposes name, address, icon and
 * detail views as public final fields assigned in the constructor, and keeps the bound
 * RentalFacilityItem.Availability in a bindable field that RentalFacilityBindingImpl reads when it
 * rebinds.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

public abstract class RentalFacilityBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected RentalFacilityItem.Availability mFacility;

  protected RentalFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView addressText, ImageView iconImage, TextView heading,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.addressText = addressText;
    this.iconImage = iconImage;
    this.detailText = detailText;
  }
}
