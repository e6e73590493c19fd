/*
 * Describes one route row in an Epoxy list, drawn from the cell_home_route data-binding layout
 * with a route item, route and swap click listeners, and a JourneySelectionListener. Callers chain
 * the setters, each guarded by onMutation(), and add the model to an EpoxyController through
 * addTo, which records its state. When Epoxy binds the row, handlePreBind and handlePostBind check
 * that the state is unchanged, and one of the setDataBindingVariables overloads copies the four
 * values into the layout. On a diff it copies only those that changed by the same measure equals
 * uses: value equality for the item and nullness for every listener.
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

import builders.HomeRouteModelBuilder;
import planner.datetime.JourneySelectionListener;
import nl.dralara.features.ui.home.HomeItem;

public class HomeRouteBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        HomeRouteModelBuilder {
    /**
     * Callback that handlePostBind runs after each bind; set through onBind.
     */
    private OnModelBoundListener<HomeRouteBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

    /**
     * Callback that unbind runs after the base class has unbound the holder.
     */
    private OnModelUnboundListener<HomeRouteBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

    /**
     * This and the next field enter equals and hashCode only as null or not null.
     */
    private OnModelVisibilityStateChangedListener<HomeRouteBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<HomeRouteBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bound to the layout variable named item; its equals decides whether the row changed.
     */
    private HomeItem.RouteItem routeItem;

    /**
     * Wrapped from an OnModelClickListener, or null; onSwapClick below is built the same way.
     */
    private View.OnClickListener onRouteClick;

    private View.OnClickListener onSwapClick;

    /**
     * Stored and bound as given, with no wrapping, unlike the two click listeners.
     */
    private JourneySelectionListener onJourneyClick;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state right after it is added, for the later checks in handlePreBind
        // and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeRouteBindingModel)) return false;
        if (!super.equals(o)) return false;
        HomeRouteBindingModel that = (HomeRouteBindingModel) o;
        // Listeners, including onJourneyClick, are compared by presence only, so replacing one
        // non-null listener with another does not make the models unequal.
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
        // Null-safe value comparison of the route item.
        if (routeItem != null ? !routeItem.equals(that.routeItem) : that.routeItem != null) {
            return false;
        }
        if ((onRouteClick == null) != (that.onRouteClick == null)) {
            return false;
        }
        if ((onSwapClick == null) != (that.onSwapClick == null)) {
            return false;
        }
        if ((onJourneyClick == null) != (that.onJourneyClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 and the item its hash. With super.hashCode() 0, no listeners
        // and item hash p, the item step gives p, and the three listener steps that follow give
        // 31p, 961p and 29791p; int overflow wraps silently.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1
                : 0);
        result = 31 * result + (routeItem != null ? routeItem.hashCode() : 0);
        result = 31 * result + (onRouteClick != null ? 1 : 0);
        result = 31 * result + (onSwapClick != null ? 1 : 0);
        result = 31 * result + (onJourneyClick != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout has no such variable and becomes an
        // IllegalStateException. The four variables are set in order, so a failure stops the rest.
        // The ids must match those in the diff overload.
        if(!binding.setVariable(7995393, routeItem)) {
            throw new IllegalStateException("The attribute item was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
        if(!binding.setVariable(7995408, onRouteClick)) {
            throw new IllegalStateException("The attribute onRouteClick was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
        if(!binding.setVariable(7995415, onSwapClick)) {
            throw new IllegalStateException("The attribute onSwapClick was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
        if(!binding.setVariable(7995401, onJourneyClick)) {
            throw new IllegalStateException("The attribute onJourneyClick was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // With nothing of this class to diff against, every variable is set through the checked
        // full overload.
        if (!(previousModel instanceof HomeRouteBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HomeRouteBindingModel that = (HomeRouteBindingModel) previousModel;

        // Each value is set again only if it differs, the item by equals and each listener by
        // nullness. Return values are ignored here, and a listener swapped for another non-null
        // one stays as previously bound.
        if (routeItem != null ? !routeItem.equals(that.routeItem) : that.routeItem != null) {
            binding.setVariable(7995393, routeItem);
        }
        if ((onRouteClick == null) != (that.onRouteClick == null)) {
            binding.setVariable(7995408, onRouteClick);
        }
        if ((onSwapClick == null) != (that.onSwapClick == null)) {
            binding.setVariable(7995415, onSwapClick);
        }
        if ((onJourneyClick == null) != (that.onJourneyClick == null)) {
            binding.setVariable(7995401, onJourneyClick);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Base unbind runs before the callback.
        super.unbind(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The callback runs before the check, so a callback that changes this model fails with the
        // during-bind message.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffHelper,
            DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if a setter changed the model between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Shows the item and all three listeners, then the base class's text; the lifecycle
        // listeners are left out.
        return "HomeRouteBindingModel_{"
          + "item=" + routeItem
          + ", onRouteClick=" + onRouteClick
          + ", onSwapClick=" + onSwapClick
          + ", onJourneyClick=" + onJourneyClick
          + "}"
          + super.toString();
    }

    @Override
    public HomeRouteBindingModel id(long id) {
        // Returns this type so the call can be chained.
        super.id(id);
        return this;
    }

    @Override
    public HomeRouteBindingModel item(HomeItem.RouteItem routeItem) {
        // onMutation runs before the write so a change to an already added model can be caught.
        onMutation();
        this.routeItem = routeItem;
        return this;
    }

    /**
     * A read that skips onMutation.
     */
    public HomeItem.RouteItem item() {
        return routeItem;
    }

    @Override
    public HomeRouteBindingModel onBind(
            OnModelBoundListener<HomeRouteBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBind) {
        onMutation();
        // Changing the bind callback also counts as a mutation and changes hashCode when it goes
        // from null to set.
        this.onBindListener_epoxyGeneratedModel = onBind;
        return this;
    }

    @Override
    public HomeRouteBindingModel onJourneyClick(JourneySelectionListener onJourneyClick) {
        onMutation();
        // Kept as given; null simply clears it.
        this.onJourneyClick = onJourneyClick;
        return this;
    }

    @Override
    public HomeRouteBindingModel onRouteClick(OnModelClickListener<HomeRouteBindingModel, DataBindingEpoxyModel.DataBindingHolder> onRouteClick) {
        onMutation();
        // Null clears; otherwise a new wrapper is made on each call, and onSwapClick below follows
        // the same path.
        if (onRouteClick == null) {
            this.onRouteClick = null;
        } else {
            this.onRouteClick = new WrappedEpoxyModelClickListener<>(onRouteClick);
        }
        return this;
    }

    @Override
    public HomeRouteBindingModel onSwapClick(OnModelClickListener<HomeRouteBindingModel, DataBindingEpoxyModel.DataBindingHolder> onSwapClick) {
        onMutation();
        if (onSwapClick == null) {
            this.onSwapClick = null;
        } else {
            this.onSwapClick = new WrappedEpoxyModelClickListener<>(onSwapClick);
        }
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare item, onRouteClick, onSwapClick and onJourneyClick, or the full
        // bind throws.
        return R.layout.cell_home_route;
    }
}
