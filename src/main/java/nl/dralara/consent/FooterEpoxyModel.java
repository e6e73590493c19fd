/*
 * Gives the onboarding footer a row model that an EpoxyController can show, whose only fields are
 * four optional lifecycle listeners. A caller sets an id or key and adds the model through addTo,
 * which also records its state for debug validation. Around each bind Epoxy calls handlePreBind, a
 * setDataBindingVariables overload, handlePostBind and later unbind, and both handle methods check
 * the model against the state recorded at add time.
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
 * Epoxy model for the cell_consent_onboarding_footer layout. It binds no data variables, since
 * setDataBindingVariables(binding) is empty, so a full bind leaves the binding untouched. Two
 * instances differ only through the superclass state or through which of the four listener fields
 * are non-null.
 */
public class FooterEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, consent.ui.models.ConsentSettingsTitleModelBuilder {
    /**
     * Optional lifecycle callbacks, each invoked only when non-null and compared only by whether
     * it is set.
     */
    private OnModelBoundListener<FooterEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<FooterEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityChangedListener<FooterEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    private OnModelVisibilityStateChangedListener<FooterEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Recording the state after registration gives handlePreBind and handlePostBind their
        // reference point.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FooterEpoxyModel)) {
            return false;
        }
        // With no data fields, the base state, such as id and layout, is what usually tells two
        // footers apart.
        if (!super.equals(o)) {
            return false;
        }
        FooterEpoxyModel that = (FooterEpoxyModel) o;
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
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 0 or 1 after a multiply by 31. Example: superclass hash 2 and no
        // listeners gives 2*31^4 = 1847042; setting only boundListener gives (2*31+1)*31^3 =
        // 63*29791 = 1876833.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of any other type, or null, fails instanceof and gets a full bind
        // through setDataBindingVariables(binding).
        if (!(previousModel instanceof FooterEpoxyModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // A previous footer has the same empty set of variables, so nothing needs to be pushed.
        FooterEpoxyModel that = (FooterEpoxyModel) previousModel;
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // The unbind listener is told only after the base class has finished unbinding the holder.
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (boundListener != null) {
            // The bound listener runs first, so a change it makes to the model is caught by the
            // check that follows.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, final DataBindingEpoxyModel.DataBindingHolder holder,
                                  final int position) {
        // Runs before binding and catches any change made since addTo recorded the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "ConsentOnboardingFooterBindingModel_{"
                + "}" + super.toString();
    }

    @Override
    public FooterEpoxyModel id(long id) {
        // Returns the footer type so that chained builder calls keep the concrete class.
        super.id(id);
        return this;
    }

    @Override
    public FooterEpoxyModel setKey(final CharSequence key) {
        // The key becomes the model id through the CharSequence overload of id.
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for the footer; it needs no variables, because none are ever set.
        return R.layout.cell_consent_onboarding_footer;
    }

    /**
     * Left empty because the footer sets no variables, and the incremental overload falls back to
     * this method for a previous model of another type.
     */
    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding) {
    }
}
