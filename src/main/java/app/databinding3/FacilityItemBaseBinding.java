/*
 * Base for a facility list row. It keeps the title and subtitle TextViews passed in by a subclass
 * constructor. It also holds two bindable variables, a click listener and a self-service facility
 * item, which the subclass setters fill and bind from.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FacilityItemBaseBinding extends ViewDataBinding {

    // Field definitions.
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SelfService facility;

    protected FacilityItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , TextView subtitle
     ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }



}
