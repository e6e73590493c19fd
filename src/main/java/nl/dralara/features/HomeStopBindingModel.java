/*
 * Describes one stop row in an Epoxy list, drawn from the cell_home_stop data-binding layout, with
 * a stop item and one click listener. The chained setters call onMutation() before they write, and
 * addTo adds the model to an EpoxyController and records its state for later checks. Around each
 * bind, handlePreBind and handlePostBind confirm that state is unchanged, while
 * setDataBindingVariables fills the item and onStopClick layout variables in full or, given a
 * previous model, only where they differ. equals and hashCode judge the item by value and each
 * listener by presence.
 */
package nl.dralara.features;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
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

import builders.HomeStopModelBuilder;
import nl.dralara.features.ui.home.HomeItem;

public class HomeStopBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        HomeStopModelBuilder {
    /**
     * Callback run by handlePostBind after a bind when set; this class has no setter for it.
     */
    private OnModelBoundListener<HomeStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

    /**
     * Callback run by unbind once the base class is done.
     */
    private OnModelUnboundListener<HomeStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

    /**
     * This and the next field count in equals and hashCode only by being null or not.
     */
    private OnModelVisibilityStateChangedListener<HomeStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<HomeStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bound to the layout variable named item; its equals decides whether the row changed.
     */
    private HomeItem.StopItem stopItem;

    /**
     * The caller's listener wrapped as a View.OnClickListener, or null.
     */
    private View.OnClickListener onStopClick;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the state that the bind hooks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeStopBindingModel)) return false;
        if (!super.equals(o)) return false;
        HomeStopBindingModel that = (HomeStopBindingModel) o;
        // Presence-only comparison of listeners: different non-null callbacks still make equal
        // models.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison of the stop item.
        if (stopItem != null ? !stopItem.equals(that.stopItem) : that.stopItem != null) {
            return false;
        }
        if ((onStopClick == null) != (that.onStopClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 and the item its hash. With super.hashCode() 0, no listeners
        // and item hash p, the result is p after the item and 31p after onStopClick; overflow
        // wraps.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1
                : 0);
        result = 31 * result + (stopItem != null ? stopItem.hashCode() : 0);
        result = 31 * result + (onStopClick != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout has no such variable, reported as an
        // IllegalStateException; the item goes first, so its failure leaves the listener unset.
        if(!binding.setVariable(7995393, stopItem)) {
            throw new IllegalStateException("The attribute item was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
        if(!binding.setVariable(7995412, onStopClick)) {
            throw new IllegalStateException("The attribute onStopClick was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // With no previous model of this class, everything is set with the full overload's checks.
        if (!(previousModel instanceof HomeStopBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HomeStopBindingModel that = (HomeStopBindingModel) previousModel;

        // Sets again only what changed, the item by equals and the listener by nullness, with no
        // return check; a swap between two non-null listeners keeps the old one bound.
        if (stopItem != null ? !stopItem.equals(that.stopItem) : that.stopItem != null) {
            binding.setVariable(7995393, stopItem);
        }
        if ((onStopClick == null) != (that.onStopClick == null)) {
            binding.setVariable(7995412, onStopClick);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Base unbind first, then the optional callback.
        super.unbind(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The callback runs before validation, so a change it makes to this model is reported as a
        // change during bind.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffHelper,
            DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Catches setter calls made after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // The item and click listener, followed by the base class's text.
        return "HomeStopBindingModel_{"
          + "item=" + stopItem
          + ", onStopClick=" + onStopClick
          + "}"
          + super.toString();
    }

    @Override
    public HomeStopBindingModel id(long id) {
        // Narrowed return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public HomeStopBindingModel item(HomeItem.StopItem stopItem) {
        // onMutation before the write lets the base class detect a change after adding.
        onMutation();
        this.stopItem = stopItem;
        return this;
    }

    /**
     * Read only, with no onMutation call.
     */
    public HomeItem.StopItem item() {
        return stopItem;
    }

    @Override
    public HomeStopBindingModel onStopClick(OnModelClickListener<HomeStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> onStopClick) {
        onMutation();
        // Null clears; otherwise the listener is wrapped for binding as a View.OnClickListener.
        if (onStopClick == null) {
            this.onStopClick = null;
        } else {
            this.onStopClick = new WrappedEpoxyModelClickListener<>(onStopClick);
        }
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare item and onStopClick, or the first full bind throws.
        return R.layout.cell_home_stop;
    }
}
