/*
 * Base for a journey info row. It stores title, subtitle and value TextViews handed in by a
 * subclass constructor. It also holds two bindable variables, a click listener and a journey info
 * item, which a subclass sets and binds into those views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBaseBinding extends ViewDataBinding {

    // Field definitions.
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView value;

    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected nl.dralara.journey.ui.detail.JourneyDetailItem.JourneyInfoItem info;

    protected InfoItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , TextView subtitle
        , TextView value
     ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }



}
