/*
 * Epoxy model that binds one SavedJourney and one click listener to the cell_savedjourney_journey
 * data-binding layout. Builder methods set fields and return this for chaining, and each calls
 * onMutation first. addTo records the model's state, and handlePreBind and handlePostBind check
 * that the state was not changed afterwards. On bind, setDataBindingVariables pushes the journey
 * as variable 7798784 and the listener as 7798785, either in full or, when given a previous model
 * of this class, only where they differ. equals and hashCode compare the journey by value but each
 * listener only by whether it is set.
 */
package nl.dralara.saved_journeys;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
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

import models.SavedJourneyBindingModelBuilder;
import nl.dralara.saved_journeys.ui.SavedJourney;

public class SavedJourneyBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SavedJourneyBindingModelBuilder {
    /**
     * Listeners count toward equality only by whether they are set, not by identity.
     */
    private OnModelBoundListener<SavedJourneyBindingModel, DataBindingHolder> bindListener;
    private OnModelUnboundListener<SavedJourneyBindingModel, DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<SavedJourneyBindingModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<SavedJourneyBindingModel, DataBindingHolder> visibilityChangedListener;
    private SavedJourney journey;
    /**
     * Holds the wrapped form built by clickListener, so the layout receives a plain
     * View.OnClickListener.
     */
    private View.OnClickListener clickListener;

    @Override
    public SavedJourneyBindingModel unbind(OnModelUnboundListener<SavedJourneyBindingModel, DataBindingHolder> listener) {
        // onMutation comes before the write so Epoxy can reject changes to a model that has
        // already been added to a controller.
        onMutation();
        unbindListener = listener;
        return this;

    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Order matters: the model is added first, then its state is recorded for the later
        // validateStateHasNotChangedSinceAdded checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SavedJourneyBindingModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        SavedJourneyBindingModel that = (SavedJourneyBindingModel) other;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // The journey is the only field compared by value; a null journey equals only another null
        // journey.
        if (journey != null ? !journey.equals(that.journey) : that.journey != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, matching equals: two models with equal
        // journeys and different non-null click listeners get the same hash.
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (journey != null ? journey.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id, and this is
        // turned into an exception naming the missing variable.
        if (!binding.setVariable(7798784, journey)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(7798785, clickListener)) {
            throw new IllegalStateException("The attribute onSavedJourneyClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so every
        // variable is set.
        if (!(previousModel instanceof SavedJourneyBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SavedJourneyBindingModel that = (SavedJourneyBindingModel) previousModel;
        // Only changed values are pushed, so the journey is not rebound when the previous model
        // held an equal one.
        if (journey != null ? !journey.equals(that.journey) : that.journey != null) {
            binding.setVariable(7798784, journey);
        }
        // The listener is pushed only when it goes from unset to set or back, in line with how
        // equals treats it.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(7798785, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        // The base unbind runs first, and then the listener is told, with the same holder.
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        // validateStateHasNotChangedSinceAdded checks after the bind listener runs, so a listener
        // that mutates the model fails here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
        // Fails if the model's state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "SavedjourneyJourneyBindingModel_{"
                + "item=" + journey
                + ", onSavedJourneyClick=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public SavedJourneyBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SavedJourneyBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SavedJourneyBindingModel journey(SavedJourney journey) {
        onMutation();
        this.journey = journey;
        return this;
    }

    public SavedJourney getJourney() {
        return journey;
    }


    @Override
    public SavedJourneyBindingModel bind(OnModelBoundListener<SavedJourneyBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public SavedJourneyBindingModel clickListener(OnModelClickListener<SavedJourneyBindingModel, DataBindingHolder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // A null argument clears the listener; otherwise the Epoxy listener is wrapped so a
            // plain view click reaches it.
            this.clickListener = new WrappedEpoxyModelClickListener<SavedJourneyBindingModel, DataBindingHolder>(clickListener);
        }
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout is set on the model; it is the one layout that DataBinderMapperImpl
        // in this package can bind.
        return R.layout.cell_savedjourney_journey;
    }
}
