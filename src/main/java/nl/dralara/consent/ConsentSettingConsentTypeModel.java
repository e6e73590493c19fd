/*
 * Describes one consent-type row of an Epoxy-driven list, which inflates
 * cell_consent_setting_consent_type and passes a ConsentItem plus two view listeners into its data
 * binding. Callers fill the model through itemClickAction, clickListener and callbacks, each of
 * which calls onMutation before storing, and then hand it to an EpoxyController through addTo.
 * Epoxy then calls handlePreBind, one of the setDataBindingVariables overloads, handlePostBind and
 * later unbind on the same holder. equals and hashCode decide whether a rebuilt model differs from
 * the one already shown, and the two-argument bind repeats their field tests to push only what
 * changed.
 */
package nl.dralara.consent;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

/**
 * Implementing the builder interface lets each setter return this concrete type, so calls can be
 * chained while the model is being built.
 */
public class ConsentSettingConsentTypeModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, consent.ui.models.ConsentSettingsItemModelBuilder {
    /**
     * Optional lifecycle callbacks: each one is invoked only when non-null, and equals and
     * hashCode look only at whether it is set.
     */
    private OnModelBoundListener<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityChangedListener<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    private OnModelVisibilityStateChangedListener<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    /**
     * The only field that equals and hashCode compare by value; a null item is allowed and is
     * bound as null.
     */
    private nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem item_ConsentItem;
    /**
     * Both listener fields hold the Epoxy wrappers built in callbacks and clickListener, so the
     * layout receives plain View and CompoundButton listener types.
     */
    private android.view.View.OnClickListener onInformationClick_OnClickListener;
    private android.widget.CompoundButton.OnCheckedChangeListener onConsentToggle_OnCheckedChangeListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo registers the model with the controller first, and addWithDebugValidation
        // then records its state so the later debug checks in handlePreBind and handlePostBind
        // have something to compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsentSettingConsentTypeModel)) {
            return false;
        }
        // The base model state is compared before any field of this class, so two rows with
        // different ids are unequal whatever their items.
        if (!super.equals(o)) {
            return false;
        }
        ConsentSettingConsentTypeModel that = (ConsentSettingConsentTypeModel) o;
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
        // ConsentItem.equals decides whether a new item counts as a change, both here and for the
        // rebind in setDataBindingVariables(binding, previousModel). Two null items are equal.
        if (item_ConsentItem != null ? !item_ConsentItem.equals(that.item_ConsentItem) : that.item_ConsentItem != null) {
            return false;
        }
        if ((onInformationClick_OnClickListener == null) != (that.onInformationClick_OnClickListener == null)) {
            return false;
        }
        if ((onConsentToggle_OnCheckedChangeListener == null) != (that.onConsentToggle_OnCheckedChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each step multiplies by 31 and adds the next term, and listeners add only 0 or 1 so that
        // the hash agrees with the presence-only equals. Example: superclass hash 0, no lifecycle
        // listeners and an item hash of 5 gives 5, then 5*31+1 = 156 with the information click
        // set, then 156*31+1 = 4837 with the toggle set.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (item_ConsentItem != null ? item_ConsentItem.hashCode() : 0);
        _result = 31 * _result + (onInformationClick_OnClickListener != null ? 1 : 0);
        _result = 31 * _result + (onConsentToggle_OnCheckedChangeListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding) {
        // data binding variable ids of item, onInformationClick and onConsentToggle
        if (!binding.setVariable(8192000, item_ConsentItem)) {
            // setVariable returns false when the inflated layout has no variable with that id, so
            // a layout that has drifted from this model fails at its first full bind instead of
            // showing an empty row.
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8192003, onInformationClick_OnClickListener)) {
            throw new IllegalStateException("The attribute onInformationClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8192002, onConsentToggle_OnCheckedChangeListener)) {
            throw new IllegalStateException("The attribute onConsentToggle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel previousModel) {
        // Against a previous model of this type only changed fields are pushed. They use the same
        // ids as setDataBindingVariables(binding), so the ids in both methods must stay in step.
        // The results here are not checked.
        if (!(previousModel instanceof ConsentSettingConsentTypeModel)) {
            // A null previous model, or one of another class, fails the instanceof test and gets
            // the full bind, including its checks.
            setDataBindingVariables(binding);
            return;
        }
        ConsentSettingConsentTypeModel that = (ConsentSettingConsentTypeModel) previousModel;
        // This is the same null-safe comparison as in equals, so a changed item is pushed even
        // when neither listener changed.
        if (item_ConsentItem != null ? !item_ConsentItem.equals(that.item_ConsentItem) : that.item_ConsentItem != null) {
            binding.setVariable(8192000, item_ConsentItem);
        }
        // A listener is pushed only when it switches between set and unset; replacing one set
        // listener with another leaves the binding's current listener in place.
        if ((onInformationClick_OnClickListener == null) != (that.onInformationClick_OnClickListener == null)) {
            binding.setVariable(8192003, onInformationClick_OnClickListener);
        }
        if ((onConsentToggle_OnCheckedChangeListener == null) != (that.onConsentToggle_OnCheckedChangeListener == null)) {
            binding.setVariable(8192002, onConsentToggle_OnCheckedChangeListener);
        }
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the unbind listener is told, so the listener sees the holder
        // after the model has let go of it.
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (boundListener != null) {
            // The bound listener runs before the check, so a listener that changes this model
            // during its callback trips validateStateHasNotChangedSinceAdded.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, final DataBindingEpoxyModel.DataBindingHolder holder,
                                  final int position) {
        // Runs before any variable is set and compares the model against the state recorded by
        // addWithDebugValidation when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "ConsentSettingConsentTypeBindingModel_{"
                + "item=" + item_ConsentItem
                + ", onInformationClick=" + onInformationClick_OnClickListener
                + ", onConsentToggle=" + onConsentToggle_OnCheckedChangeListener
                + "}" + super.toString();
    }

    @Override
    public ConsentSettingConsentTypeModel id(long id) {
        // Returns this typed as the subclass, so a builder chain keeps access to the setters
        // below.
        super.id(id);
        return this;
    }

    @Override
    public ConsentSettingConsentTypeModel setKey(final CharSequence key) {
        // The key goes to the CharSequence overload of id, so it becomes the model's id, just as
        // id(long) does.
        super.id(key);
        return this;
    }

    /**
     * Stores the item that both setDataBindingVariables overloads bind to variable 8192000. Null is
     * allowed and binds null.
     */
    @Override
    public ConsentSettingConsentTypeModel itemClickAction(nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem item) {
        // onMutation runs before the store, which lets Epoxy's debug validation reject changes to
        // a model that is already added to a controller.
        onMutation();
        this.item_ConsentItem = item;
        return this;
    }

    public nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem getItem() {
        return this.item_ConsentItem;
    }

    /**
     * A null argument clears the toggle listener. Any other argument gets a fresh
     * WrappedEpoxyModelCheckedChangeListener wrapper on every call, which equals still treats as
     * unchanged because only presence is compared.
     */
    @Override
    public ConsentSettingConsentTypeModel clickListener(OnModelCheckedChangeListener<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.DataBindingHolder> consentToggle) {
        onMutation();
        if (consentToggle == null) {
            this.onConsentToggle_OnCheckedChangeListener = null;
        } else {
            // The wrapper adapts the model-aware OnModelCheckedChangeListener into the plain
            // CompoundButton listener that the layout's onConsentToggle variable expects.
            this.onConsentToggle_OnCheckedChangeListener = new WrappedEpoxyModelCheckedChangeListener<>(consentToggle);
        }
        return this;
    }

    /**
     * Same pattern for the information click: null clears it, anything else is wrapped in a new
     * WrappedEpoxyModelClickListener.
     */
    @Override
    public ConsentSettingConsentTypeModel callbacks(OnModelClickListener<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.DataBindingHolder> onInformationClick) {
        onMutation();
        if (onInformationClick == null) {
            this.onInformationClick_OnClickListener = null;
        } else {
            this.onInformationClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onInformationClick);
        }
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for this row, whose binding must declare the item,
        // onInformationClick and onConsentToggle variables set above.
        return R.layout.cell_consent_setting_consent_type;
    }
}
