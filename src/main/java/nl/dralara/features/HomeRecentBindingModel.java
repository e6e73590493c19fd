/*
 * Describes one row for a recent entry in an Epoxy list, drawn from the cell_home_recent
 * data-binding layout with a recent item and a single click listener. Setters run onMutation()
 * before each write and return this for chaining, and addTo hands the model to an EpoxyController
 * while recording its state. At bind time handlePreBind and handlePostBind check that state has
 * not moved, and setDataBindingVariables pushes the item and listener into the binding, either all
 * at once or only what differs from the previous model. equals and hashCode weigh the item by
 * value and the listeners by presence alone.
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

import builders.HomeRecentModelBuilder;
import nl.dralara.features.ui.home.HomeItem;

public class HomeRecentBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        HomeRecentModelBuilder {
    /**
     * Callback run by handlePostBind after each bind when set; no setter for it appears in this
     * class.
     */
    private OnModelBoundListener<HomeRecentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

    /**
     * Callback run by unbind after the base class finishes.
     */
    private OnModelUnboundListener<HomeRecentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

    /**
     * This and the next field count in equals and hashCode only by being null or not.
     */
    private OnModelVisibilityStateChangedListener<HomeRecentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<HomeRecentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bound to the layout variable named item; its equals decides whether a rebind is needed.
     */
    private HomeItem.RecentItem recentItem;

    /**
     * The caller's listener wrapped as a View.OnClickListener, or null.
     */
    private View.OnClickListener onRecentClick;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at this point; handlePreBind and handlePostBind compare
        // against it.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeRecentBindingModel)) return false;
        if (!super.equals(o)) return false;
        HomeRecentBindingModel that = (HomeRecentBindingModel) o;
        // Presence-only comparison: two models whose listeners are different non-null objects
        // still compare equal.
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
        // Null-safe item comparison: both null is equal, one null is not.
        if (recentItem != null ? !recentItem.equals(that.recentItem) : that.recentItem != null) {
            return false;
        }
        if ((onRecentClick == null) != (that.onRecentClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 and the item its hash. With super.hashCode() 0, no listeners
        // and item hash p, the result is p after the item step and 31p after the final listener
        // step; overflow wraps.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1
                : 0);
        result = 31 * result + (recentItem != null ? recentItem.hashCode() : 0);
        result = 31 * result + (onRecentClick != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout lacks this variable, which is reported as an
        // IllegalStateException; the item is set before the listener, so a failure on it skips the
        // listener.
        if(!binding.setVariable(7995393, recentItem)) {
            throw new IllegalStateException("The attribute item was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
        if(!binding.setVariable(7995406, onRecentClick)) {
            throw new IllegalStateException("The attribute onRecentClick was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // Without a previous model of this class every variable is set, with the layout checks of
        // the full overload.
        if (!(previousModel instanceof HomeRecentBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HomeRecentBindingModel that = (HomeRecentBindingModel) previousModel;

        // Sets again only what differs, the item by equals and the listener by nullness, without
        // checking return values; swapping one non-null listener for another leaves the old one
        // bound.
        if (recentItem != null ? !recentItem.equals(that.recentItem) : that.recentItem != null) {
            binding.setVariable(7995393, recentItem);
        }
        if ((onRecentClick == null) != (that.onRecentClick == null)) {
            binding.setVariable(7995406, onRecentClick);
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
        // The callback runs before the check, so any change it makes to this model is caught as a
        // change during bind.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffHelper,
            DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Catches a setter call made after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Lists the item and click listener, then appends the base class's text.
        return "HomeRecentBindingModel_{"
          + "item=" + recentItem
          + ", onRecentClick=" + onRecentClick
          + "}"
          + super.toString();
    }

    @Override
    public HomeRecentBindingModel id(long id) {
        // Overridden only to return this type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public HomeRecentBindingModel item(HomeItem.RecentItem recentItem) {
        // onMutation lets the base class catch a change made after the model was added.
        onMutation();
        this.recentItem = recentItem;
        return this;
    }

    /**
     * Reading does not call onMutation.
     */
    public HomeItem.RecentItem item() {
        return recentItem;
    }

    @Override
    public HomeRecentBindingModel onRecentClick(OnModelClickListener<HomeRecentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onRecentClick) {
        onMutation();
        // Null clears the field; otherwise the listener is wrapped so it can be bound where a
        // View.OnClickListener is expected.
        if (onRecentClick == null) {
            this.onRecentClick = null;
        } else {
            this.onRecentClick = new WrappedEpoxyModelClickListener<>(onRecentClick);
        }
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare item and onRecentClick, or the first full bind throws.
        return R.layout.cell_home_recent;
    }
}
