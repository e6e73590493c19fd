/*
 * Abstract base for a header binding that keeps a title and a subtitle text view, plus a bindable
 * opening-hours item that a subclass reads during its binding pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

public abstract class AbstractRentalFacilityHeaderBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  @Bindable
  protected RentalFacilityItem.OpeningHours mItem;

  /**
   * The subclass passes in the two views after mapping them; the parent constructor records the
   * root and local field count first.
   */
  protected AbstractRentalFacilityHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
  }
}
