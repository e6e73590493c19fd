/*
 * Base for a stop row. It keeps an icon view, a divider, a leg line and two TextViews supplied by
 * a subclass. It also holds a bindable click listener and a transfer item, which subclass setters
 * fill before binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.commons.ui.components.LegLineView;

public abstract class StopItemBaseBinding extends ViewDataBinding {

    // Field definitions.
    @NonNull
    public final IconView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final LegLineView legLine;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected nl.dralara.journey.ui.detail.JourneyDetailItem.TransferItem stop;

    /**
     * The parameter order is icon, legLine, primaryText, secondaryText, divider, which differs
     * from the field order. A subclass must pass its mapped views in exactly this order, because
     * the two TextViews could be swapped without a compile error.
     */
    protected StopItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , IconView icon
        , LegLineView legLine
        , TextView primaryText
        , TextView secondaryText
        , View divider
     ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.legLine = legLine;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
    }



}
