/*
 * Abstract data-binding base for a saved-journey list item. It holds the journey and the click
 * listener as @Bindable variables for subclasses to set and bind, and keeps the title, detail and
 * time text views from the constructor as public fields.
 */
package ralvolor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.saved_journeys.ui.SavedJourney;

public abstract class SavedJourneyItemBindingBase extends ViewDataBinding {
    @Bindable
    protected SavedJourney mJourney;

    @Bindable
    protected View.OnClickListener mClickListener;

    public final TextView savedJourneyTitle;
    public final TextView savedJourneyDetail;
    public final TextView savedJourneyTime;

    protected SavedJourneyItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView savedJourneyTitle, ImageView savedJourneySeparator, TextView savedJourneyDetail,
                                          ImageView savedJourneyTitleIc, TextView savedJourneyTime) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it is
        // handed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.savedJourneyTitle = savedJourneyTitle;
        this.savedJourneyDetail = savedJourneyDetail;
        this.savedJourneyTime = savedJourneyTime;
    }
}
