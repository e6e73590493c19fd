/*
 * Describes one banner row of a list built from a data-binding layout, holding a banner item and
 * an optional click handler. A full bind writes both values into the layout and throws if a
 * variable is missing. A rebind against an earlier model of the same class writes only the values
 * that changed. equals and hashCode let list diffing tell whether the content changed. The id
 * recorded in addTo is checked again before and after binding so that late edits are reported.
 */
package nl.dralara.journey;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import builders.DetailBannerView;
import nl.dralara.journey.ui.detail.JourneyDetailItem;

/**
 * Setters come from DetailBannerView and return this for chaining. Unlike the alert-toggle model,
 * this model has no getter for its item.
 */
public class DetailBannerBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, DetailBannerView {
    /**
     * These listener fields affect equality only by whether they are null.
     */
    private OnModelBoundListener<DetailBannerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<DetailBannerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<DetailBannerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DetailBannerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Compared by value in equals and in the partial rebind; null is allowed and binds null into
     * the layout.
     */
    private JourneyDetailItem.BannerItem item;
    /**
     * Null when no handler was given; otherwise it is a wrapper around the model-aware listener.
     */
    private View.OnClickListener onClick;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Stores this model's hash at add time, which validateStateHasNotChangedSinceAdded later
        // compares against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public DetailBannerBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailBannerBindingModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_detail_banner;
    }

    @Override
    public DetailBannerBindingModel onClick(OnModelClickListener<DetailBannerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> clickListener) {
        // Must come before the assignment so the base class sees the change while the old state is
        // still in place.
        onMutation();
        if (clickListener == null) {
            this.onClick = null;
        } else {
            // The wrapper adapts the model-aware listener to View.OnClickListener, so the layout
            // can bind it as an ordinary click handler.
            this.onClick = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public DetailBannerBindingModel item(JourneyDetailItem.BannerItem bannerItem) {
        // Changing the item after addTo would alter hashCode and trip the pre-bind check.
        onMutation();
        this.item = bannerItem;
        return this;
    }

    /**
     * Two banner models are equal when their base state and items match and the same handlers and
     * listeners are present. Which handler object is set does not matter.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailBannerBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        DetailBannerBindingModel that = (DetailBannerBindingModel) o;

        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Handles a null item on either side without calling equals on null.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public int hashCode() {
        // Worked example: with base hash h, item hash i and a click handler set, the result is
        // h*31^6 + i*31 + 1. With no item and no handler it is h*31^6.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (item != null ? item.hashCode() : 0);
        _result = 31 * _result + (onClick != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding secretDataBinding) {
        // Throws when the layout has no variable for this id, so a missing variable shows up on
        // the first full bind.
        if (!secretDataBinding.setVariable(7929862, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!secretDataBinding.setVariable(7929869, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding secretDataBinding, EpoxyModel<?> previousModel) {
        // A first bind, or a previous model of a different type, falls back to writing every
        // variable.
        if (!(previousModel instanceof DetailBannerBindingModel)) {
            setDataBindingVariables(secretDataBinding);
            return;
        }
        DetailBannerBindingModel oldModel = (DetailBannerBindingModel) previousModel;
        if (item != null ? !item.equals(oldModel.item) : oldModel.item != null) {
            secretDataBinding.setVariable(7929862, item);
        }
        // A click handler that only changes identity is not written again, because only presence
        // is compared.
        if ((onClick == null) != (oldModel.onClick == null)) {
            secretDataBinding.setVariable(7929869, onClick);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The unbound listener sees the holder after the base class has finished its own unbind.
        super.unbind(holder);
        OnModelUnboundListener<DetailBannerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> tmpListener = onModelUnboundListener;

        if (tmpListener != null) {
            tmpListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<DetailBannerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> tmpListener = onModelBoundListener;

        if (tmpListener != null) {
            // The bound listener receives the adapter position along with the holder.
            tmpListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder originalModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before any variable is set, so an edit made after addTo is reported before the
        // stale state reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Shows the item and the handler, followed by the base class's text.
        return "DetailBannerBindingModel_{" +
                "item=" + item +
                ", onClick=" + onClick +
                "}" + super.toString();
    }
}
