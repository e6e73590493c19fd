/*
 * Holds the title TextView and a bindable header row for a facility header layout; the constructor
 * passes the binding component, root and local field count to ViewDataBinding and then stores the
 * view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FacilityHeaderBaseBinding extends ViewDataBinding {

    // Field definitions.
    @NonNull
    public final TextView title;

    // variables
    @Bindable
    protected nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SingleRow mHeader;

    protected FacilityHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
     ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }



}
