/*
 * Supplies the onboarding info block as an Epoxy row model, holding nothing but four optional
 * lifecycle listeners. After an id or key is set, addTo registers the model and records its state
 * for debug validation. Epoxy then calls handlePreBind, a setDataBindingVariables overload,
 * handlePostBind and unbind around each display. The two handle methods throw when the model has
 * changed since it was added.
 */
package nl.dralara.consent;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

/**
 * Epoxy model for the cell_consent_onboarding_info layout, with no data variables of its own
 * because setDataBindingVariables(binding) does nothing. equals and hashCode see the superclass
 * state plus whether each listener field is set, never which listener it is.
 */
public class InfoEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, consent.ui.models.ConsentSettingsDividerModelBuilder {
    /**
     * Optional lifecycle callbacks: each one is called only when non-null, and its identity never
     * affects equality.
     */
    private OnModelBoundListener<InfoEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<InfoEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityChangedListener<InfoEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    private OnModelVisibilityStateChangedListener<InfoEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registering comes before recording the state, so the debug checks compare against the
        // model exactly as it was added.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InfoEpoxyModel)) {
            return false;
        }
        // The base model state is compared first; with no data fields here, it is what normally
        // separates two info rows.
        if (!super.equals(o)) {
            return false;
        }
        InfoEpoxyModel that = (InfoEpoxyModel) o;
        // listeners only count by whether they are set
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // Reached only when all four listeners match in presence, so two info rows with equal base
        // state are equal.
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Listeners count as 1 when set and 0 when null, so hashCode agrees with equals. Example:
        // superclass hash 1 and no listeners gives 31^4 = 923521. Setting only visibilityStateListener
        // gives 923522.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel previousModel) {
        // A null or foreign previous model falls back to the full bind in
        // setDataBindingVariables(binding).
        if (!(previousModel instanceof InfoEpoxyModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // A previous info model has the same empty set of variables, so an incremental bind has
        // nothing to push.
        InfoEpoxyModel that = (InfoEpoxyModel) previousModel;
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // The listener runs after the base unbind, so it sees the holder once the model has let go
        // of it.
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (boundListener != null) {
            // The listener runs before the post-bind check, so a change it makes to the model
            // fails validation.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, final DataBindingEpoxyModel.DataBindingHolder holder,
                                  final int position) {
        // Runs before binding and compares the model with the state recorded by addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints no field values because the model holds no data fields, only the base model's
        // description after the braces.
        return "ConsentOnboardingInfoBindingModel_{"
                + "}" + super.toString();
    }

    @Override
    public InfoEpoxyModel id(long id) {
        // Returns the info model type so a builder chain keeps the concrete class.
        super.id(id);
        return this;
    }

    @Override
    public InfoEpoxyModel setKey(final CharSequence key) {
        // Stores the key as the model id through the CharSequence overload of id.
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for this row; no variables are ever set on its binding.
        return R.layout.cell_consent_onboarding_info;
    }

    /**
     * Empty on purpose, and the incremental overload falls back here for a null previous model or
     * one of another type.
     */
    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding) {
    }
}
