/*
 * Describes one alert-toggle row of a list built from a data-binding layout. It holds an
 * alert-toggle item and an optional click handler, and writes both into the layout's binding
 * variables when a row is bound. equals and hashCode decide whether two instances have the same
 * content. Setters call onMutation before they change a field. addTo records the model's state, so
 * handlePreBind and handlePostBind can report a change made after the model was added. Bound and
 * unbound listeners run around binding when they are set.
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

import builders.DetailAlertToggleView;
import nl.dralara.journey.ui.detail.JourneyDetailItem;

/**
 * The setters override methods declared in DetailAlertToggleView and return this, so calls can be
 * chained before addTo.
 */
public class DetailAlertToggleBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, DetailAlertToggleView {
    /**
     * The four listener fields count in equals and hashCode only as set or unset, never by
     * identity.
     */
    private OnModelBoundListener<DetailAlertToggleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<DetailAlertToggleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<DetailAlertToggleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DetailAlertToggleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Row data, compared with equals both for model equality and to decide whether a partial
     * rebind must write it again.
     */
    private JourneyDetailItem.AlertToggleItem alertToggle;
    /**
     * Kept as a plain View.OnClickListener so the layout can use it directly; null means the row
     * has no click handler.
     */
    private View.OnClickListener onClick;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base addTo runs first so the model is attached before addWithDebugValidation records
        // its hash for the later checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public DetailAlertToggleBindingModel id(long id) {
        // Both id overloads only narrow the return type, so chaining keeps this class's setters in
        // reach.
        super.id(id);
        return this;
    }

    @Override
    public DetailAlertToggleBindingModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_detail_alert_toggle;
    }

    @Override
    public DetailAlertToggleBindingModel onClick(OnModelClickListener<DetailAlertToggleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> clickListener) {
        // Called before the field changes, so the base class can detect a change made after the
        // model was added to a controller.
        onMutation();
        // A null listener clears the handler. Any other listener is wrapped so that a plain view
        // click reaches it with this model, its holder, the view and the position.
        if (clickListener == null) {
            this.onClick = null;
        } else {
            this.onClick = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public DetailAlertToggleBindingModel alertToggle(JourneyDetailItem.AlertToggleItem alertToggle) {
        // The item feeds equals and hashCode, so it has to be set before addTo records the state.
        onMutation();
        this.alertToggle = alertToggle;
        return this;
    }

    public JourneyDetailItem.AlertToggleItem getAlertToggle() {
        return this.alertToggle;
    }

    /**
     * Epoxy diffs rows with this equality. Handlers and listeners count only by presence, so
     * replacing one non-null click handler with another leaves two models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailAlertToggleBindingModel)) {
            return false;
        }
        // The base class compares its own state, such as id and layout, before the fields of this
        // class are checked.
        if (!super.equals(o)) {
            return false;
        }

        DetailAlertToggleBindingModel that = (DetailAlertToggleBindingModel) o;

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
        // Null-safe: two null items match, but one null item and one set item do not.
        if (alertToggle != null ? !alertToggle.equals(that.alertToggle) : that.alertToggle != null) {
            return false;
        }
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public int hashCode() {
        // Worked example: with base hash h, no listeners, a null item and a click handler set, the
        // six steps give h*31^6 + 1, where 31^6 = 887,503,681. The int arithmetic wraps on
        // overflow.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (alertToggle != null ? alertToggle.hashCode() : 0);
        _result = 31 * _result + (onClick != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding secretDataBinding) {
        // ViewDataBinding.setVariable returns false when the binding has no variable with that id,
        // so a layout that lacks the variable fails here on the first full bind.
        if (!secretDataBinding.setVariable(7929857, alertToggle)) {
            throw new IllegalStateException("The attribute alertToggle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!secretDataBinding.setVariable(7929869, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding secretDataBinding, EpoxyModel<?> previousModel) {
        // A previous model of another class gets a full bind. Otherwise only the values that
        // differ from the old model are written.
        if (!(previousModel instanceof DetailAlertToggleBindingModel)) {
            setDataBindingVariables(secretDataBinding);
            return;
        }
        DetailAlertToggleBindingModel oldModel = (DetailAlertToggleBindingModel) previousModel;
        if (alertToggle != null ? !alertToggle.equals(oldModel.alertToggle) : oldModel.alertToggle != null) {
            secretDataBinding.setVariable(7929857, alertToggle);
        }
        // onClick is written again only when it changes between set and unset, the same rule
        // equals uses.
        if ((onClick == null) != (oldModel.onClick == null)) {
            secretDataBinding.setVariable(7929869, onClick);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, and then the unbound listener if one is set. Copying the
        // field to a local keeps the null check and the call on one reference.
        super.unbind(holder);
        OnModelUnboundListener<DetailAlertToggleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> tmpListener = onModelUnboundListener;

        if (tmpListener != null) {
            tmpListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before the check, so a listener that changes the model is caught
        // by the during-bind validation.
        OnModelBoundListener<DetailAlertToggleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> tmpListener = onModelBoundListener;

        if (tmpListener != null) {
            tmpListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder originalModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Compares the current hash with the one addTo recorded, which catches edits made between
        // adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints the item and the handler, then appends the base class's own text.
        return "DetailAlertToggleBindingModel_{" +
                "alertToggle=" + alertToggle +
                ", onClick=" + onClick +
                "}" + super.toString();
    }
}
