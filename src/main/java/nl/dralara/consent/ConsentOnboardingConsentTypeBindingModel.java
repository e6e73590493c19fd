/*
 * Binds one OnboardingItem.ConsentItem and a click handler to the
 * cell_consent_onboarding_consent_type layout as an Epoxy data binding row. setItem and
 * setOnConsentClick fill the two layout variables before the model is added. On each bind,
 * setDataBindingVariables pushes both to the view, or, when the view last showed a model of this
 * class, only the ones that changed. The item is compared by value, but the click handler is
 * compared only by whether it is set. Because of that, swapping handlers without going through
 * null leaves the view's handler as it was.
 */
package nl.dralara.consent;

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

import builders.ConsentOnboardingConsentTypeBindingModelBuilder;
import nl.dralara.consent.ui.onboarding.OnboardingItem;

public class ConsentOnboardingConsentTypeBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ConsentOnboardingConsentTypeBindingModelBuilder {
    private OnModelBoundListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    private OnboardingItem.ConsentItem item;
    /**
     * This holds the wrapped form produced by setOnConsentClick, not the callback passed in, so
     * the layout receives a plain View.OnClickListener.
     */
    private View.OnClickListener onConsentClick;

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // The model's state is captured at this point, and the validate calls in handlePreBind and
        // handlePostBind compare against it.
        addWithDebugValidation(holder);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConsentOnboardingConsentTypeBindingModel)) return false;
        if (!super.equals(o)) return false;
        ConsentOnboardingConsentTypeBindingModel that = (ConsentOnboardingConsentTypeBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        // Each setOnConsentClick call builds a new wrapper, so only nullness is compared. Two
        // models with different non-null callbacks count as equal here.
        if ((onConsentClick == null) != (that.onConsentClick == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // With no listeners, a null item and a click handler set, the result is super.hashCode()
        // times 31^6 = 887503681, plus 1, wrapping on int overflow.
        result = 31 * result + (onConsentClick != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(8192000, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Both variables are checked separately, so a layout missing either one fails with a
        // message naming that attribute.
        if (!dataBinding.setVariable(8192001, onConsentClick)) {
            throw new IllegalStateException("The attribute onConsentClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding dataBinding,final EpoxyModel lastModel) {
        if (!(lastModel instanceof ConsentOnboardingConsentTypeBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        ConsentOnboardingConsentTypeBindingModel cast = (ConsentOnboardingConsentTypeBindingModel) lastModel;
        if (item != null ? !item.equals(cast.item) : cast.item != null) {
            dataBinding.setVariable(8192000, item);
        }
        // The handler is rebound only when it goes from null to set or back. If the previous model
        // held a different non-null handler, the view keeps the one it already has.
        if ((onConsentClick == null) != (cast.onConsentClick == null)) {
            dataBinding.setVariable(8192001, onConsentClick);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int getterId) {
        OnModelBoundListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, getterId);
        }
        // The check runs after the bound listener, so a change to this model made inside that
        // listener is reported as a change during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", getterId);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffCallback, DataBindingEpoxyModel.DataBindingHolder holder, int getterId) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", getterId);
    }


    @Override
    public String toString() {
        return "ConsentOnboardingConsentTypeBindingModel_{"
                + "item=" + item
                + ", onConsentClick=" + onConsentClick
                + "}"
                + super.toString();
    }

    //region Non-final setters


    @Override
    public ConsentOnboardingConsentTypeBindingModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public ConsentOnboardingConsentTypeBindingModel id(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsentOnboardingConsentTypeBindingModel setItem(final OnboardingItem.ConsentItem item) {
        this.onMutation();
        this.item = item;
        return this;
    }

    /**
     * Reading the item does not call onMutation, so it is allowed after the model has been added.
     */
    public OnboardingItem.ConsentItem getItem() {
        return item;
    }

    @Override
    public ConsentOnboardingConsentTypeBindingModel setOnConsentClick(final OnModelClickListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> onConsentClick) {
        this.onMutation();
        // Passing null clears the handler, and the next full or nullness-changing bind gives the
        // layout null. A non-null callback is wrapped so that, on click, it receives this model
        // rather than just the View.
        if (onConsentClick == null) {
            this.onConsentClick = null;
        } else {
            this.onConsentClick = new WrappedEpoxyModelClickListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder>(onConsentClick);
        }
        return this;
    }

    //endregion

    @Override
    protected int getDefaultLayout() {
        // This layout must declare both the item and onConsentClick variables, or the full bind
        // throws.
        return nl.dralara.consent.R.layout.cell_consent_onboarding_consent_type;
    }
}
