/*
 * Base for a transport row. It holds image and arrow ImageViews, a wrap-width title, an icon view,
 * a leg line and a caption, all supplied by a subclass. It also holds a bindable click listener
 * and an intermediate item, which the subclass binds into those views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.commons.ui.components.WrapWidthTextView;

public abstract class TransportItemBaseBinding extends ViewDataBinding {

    // Field definitions.
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView image;
    @NonNull
    public final WrapWidthTextView titleText;
    @NonNull
    public final IconView icon;
    @NonNull
    public final LegLineView legLine;
    @NonNull
    public final TextView caption;

    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected nl.dralara.journey.ui.detail.JourneyDetailItem.IntermediateItem transport;

    /**
     * The constructor order is image, titleText, icon, legLine, arrow, caption, which differs from
     * the field order. A subclass must match positions, because image and arrow share a type and
     * could be swapped without a compile error.
     */
    protected TransportItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , WrapWidthTextView titleText
        , IconView icon
        , LegLineView legLine
        , ImageView arrow
        , TextView caption
     ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.icon = icon;
        this.legLine = legLine;
        this.arrow = arrow;
        this.caption = caption;
    }



}
