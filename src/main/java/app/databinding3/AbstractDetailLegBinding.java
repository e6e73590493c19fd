/*
 * Base for an intermediate-stop row binding: it holds the bindable stop item and exposes the leg
 * line and three text views that a subclass fills from its mapped views.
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

public abstract class AbstractDetailLegBinding extends ViewDataBinding {

    @Bindable
    protected JourneyDetailItem.StopIntermediateItem stopState;
    /**
     * Assigns the four public view fields from the matching arguments; subclasses then reach those
     * views through these fields when binding.
     */
    protected AbstractDetailLegBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, ImageView detailIconStop, LegLineView legLine, TextView sequenceText, TextView plannedText, TextView delayText) {
        super(bindingComponent, root, localFieldCount);
         this.legLine = legLine;
          this.sequenceText = sequenceText;
          this.plannedText = plannedText;
          this.delayText = delayText;
    }

    @NonNull public final LegLineView legLine;

    @NonNull public final TextView sequenceText;

    @NonNull public final TextView plannedText;

    @NonNull public final TextView delayText;
}
