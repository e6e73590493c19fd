/*
 * Abstract base for a planner section header binding. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the title view. The @Bindable
 * item and click listener fields are filled and applied by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.planner.PlannerListItem.MoreSectionHeaderItem;

public abstract class PlannerItemBaseBinding2 extends ViewDataBinding {

  @Bindable protected MoreSectionHeaderItem mRouteItem;
  @Bindable protected android.view.View.OnClickListener mClickListener;
  @NonNull public final android.widget.TextView titleText;

  protected PlannerItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
