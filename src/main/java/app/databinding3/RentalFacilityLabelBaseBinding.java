/*
 * Holds the heading and text views of a rental facility text block and the block a subclass binds
 * into them; the views are set once by the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.TextBlock;

public abstract class RentalFacilityLabelBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryView;

  @NonNull
  public final TextView secondaryView;

  /**
   * Assigned by the subclass setter, which also marks it dirty.
   */
  @Bindable
  protected TextBlock mRentalFacility;

  protected RentalFacilityLabelBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryView, TextView secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
