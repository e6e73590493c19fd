/*
 * Abstract data-binding base for a journey row. It keeps the two TextViews passed to it and
 * declares the bindable journey item and click listener, which a subclass sets and applies in its
 * binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.planner.PlannerListItem;

public abstract class PlannerItemBaseBinding extends ViewDataBinding {
    // views
    public final TextView primaryText;
    public final TextView secondaryText;
    // variables
    @Bindable
    protected PlannerListItem.JourneyItem mItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected PlannerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
