/*
 * Base for a rental-facility opening-summary binding: it keeps the bindable summary item and
 * exposes three text views that RentalFacilityDetailBinding fills, showing or hiding two of them.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

public abstract class AbstractRentalFacilityDetailBinding extends ViewDataBinding {

    @Bindable
    protected RentalFacilityItem.OpeningSummary detailState;

    /**
     * Stores each passed text view in the field of the same name; the fields are final, so the
     * views cannot be swapped after construction.
     */
    protected AbstractRentalFacilityDetailBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
          this.titleText = titleText;
          this.subtitleText = subtitleText;
          this.descriptionText = descriptionText;
    }

    @NonNull public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
}
