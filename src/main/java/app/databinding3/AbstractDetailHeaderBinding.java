/*
 * Abstract base for a bound header layout: it keeps one title text view and two bindable
 * variables, a message item and a click listener, which a concrete subclass reads each time it
 * rebinds.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Bindable
    protected nl.dralara.journey.ui.detail.JourneyDetailItem.MessageItem mHeader;
    @Bindable
    protected android.view.View.OnClickListener mClickHandler;

    protected AbstractDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
