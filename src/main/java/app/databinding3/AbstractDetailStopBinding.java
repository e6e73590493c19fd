/*
 * Base for a detail-row binding with an icon, a leg line and one text view, plus bindable
 * info-alert state and a click listener; DetailActionBinding extends it and writes those views
 * from that state.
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

public abstract class AbstractDetailStopBinding extends ViewDataBinding {

    @Bindable
    protected JourneyDetailItem.InfoAlertItem detailState;
    @Bindable
    protected android.view.View.OnClickListener listener;
    /**
     * Keeps the three passed views in the public final fields, storing detailIconStop as icon.
     */
    protected AbstractDetailStopBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, ImageView detailIconStop, LegLineView legLine, TextView sequenceText) {
        super(bindingComponent, root, localFieldCount);
         this.icon = detailIconStop;
          this.legLine = legLine;
          this.sequenceText = sequenceText;
    }

    @NonNull
    public final ImageView icon;

    @NonNull public final LegLineView legLine;

    @NonNull public final TextView sequenceText;
}
