/*
 * Abstract data-binding base that holds one bindable PlannerListItem.MessageItem for subclasses to
 * set and display. It passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.planner.PlannerListItem;

public abstract class PlannerBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PlannerListItem.MessageItem mItem;

    protected PlannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
