/*
 * Base for a rental-facility price row binding: it keeps the bindable price item and exposes a
 * title and a subtitle text view, which RentalFacilityBinding2 fills.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

public abstract class AbstractRentalFacilityBinding extends ViewDataBinding {

    @Bindable
    protected RentalFacilityItem.Price itemState;

    /**
     * itemTitle becomes title and itemSubtitle becomes subtitle; both are set once here.
     */
    protected AbstractRentalFacilityBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, TextView itemTitle, TextView itemSubtitle) {
        super(bindingComponent, root, localFieldCount);
          this.title = itemTitle;
          this.subtitle = itemSubtitle;
    }

    @NonNull
    public final TextView title;
    @NonNull public final TextView subtitle;
}
