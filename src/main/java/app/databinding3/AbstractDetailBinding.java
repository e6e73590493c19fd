/*
 * Base for a detail-row binding that keeps an info-alert item and a click listener as bindable
 * state. It exposes four views as public final fields, which are assigned once in the constructor
 * from the views a subclass passes in.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.ui.detail.JourneyDetailItem;

public abstract class AbstractDetailBinding extends ViewDataBinding {

    @Bindable
    protected JourneyDetailItem.InfoAlertItem detailState;
    @Bindable
    protected View.OnClickListener listener;

    /**
     * Stores the passed views without checks; the detailIconStop view becomes icon.
     */
    protected AbstractDetailBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, ImageView detailIconStop, LegLineView legLine, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = detailIconStop;
        this.legLine = legLine;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final ImageView icon;

    @NonNull public final LegLineView legLine;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;
}
