/*
 * Builds the link row of the consent settings list, which inflates cell_consent_setting_link and
 * binds a UrlLink item and a privacy click listener into the layout's data binding. groupItem and
 * callbacks store values after onMutation, addTo registers the model, and Epoxy then runs
 * handlePreBind, a setDataBindingVariables overload, handlePostBind and finally unbind. equals and
 * hashCode compare the UrlLink by value and each listener field only by presence. The two-argument
 * bind uses those same tests to push only the variables that changed.
 */
package nl.dralara.consent;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

public class ConsentSettingLinkModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, consent.ui.models.ConsentSettingsGroupModelBuilder {
    /**
     * Optional lifecycle callbacks that are skipped while null; equals and hashCode count only
     * whether each one is set.
     */
    private OnModelBoundListener<ConsentSettingLinkModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ConsentSettingLinkModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityChangedListener<ConsentSettingLinkModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    private OnModelVisibilityStateChangedListener<ConsentSettingLinkModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    /**
     * The link data bound under id 8192000, and the only field compared by value.
     */
    private nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.UrlLink item_UrlLink;
    /**
     * Holds the WrappedEpoxyModelClickListener built in callbacks, or null when no privacy click
     * is set.
     */
    private android.view.View.OnClickListener onPrivacyClick_OnClickListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is registered first, and its state is then recorded so the debug checks at
        // pre-bind and post-bind can detect later changes.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsentSettingLinkModel)) {
            return false;
        }
        // Base model state such as the id is compared before the link fields, so rows with
        // different ids never match.
        if (!super.equals(o)) {
            return false;
        }
        ConsentSettingLinkModel that = (ConsentSettingLinkModel) o;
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
        // UrlLink.equals decides, both here and in the incremental bind, whether the link counts
        // as changed; two null links are equal.
        if (item_UrlLink != null ? !item_UrlLink.equals(that.item_UrlLink) : that.item_UrlLink != null) {
            return false;
        }
        if ((onPrivacyClick_OnClickListener == null) != (that.onPrivacyClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        // Example: superclass hash 0, no lifecycle listeners, a UrlLink hash of 7 and a privacy
        // listener set gives 7, then 7*31+1 = 218. Swapping in a different non-null listener
        // leaves the hash unchanged.
        _result = 31 * _result + (item_UrlLink != null ? item_UrlLink.hashCode() : 0);
        _result = 31 * _result + (onPrivacyClick_OnClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding) {
        // data binding variable ids of item and onPrivacyClick
        if (!binding.setVariable(8192000, item_UrlLink)) {
            // A false result means the layout has no variable with this id, so the mismatch
            // surfaces on the first full bind.
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8192004, onPrivacyClick_OnClickListener)) {
            throw new IllegalStateException("The attribute onPrivacyClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel previousModel) {
        // A null or foreign previous model cannot be diffed, so every variable is set through the
        // checked full bind.
        if (!(previousModel instanceof ConsentSettingLinkModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ConsentSettingLinkModel that = (ConsentSettingLinkModel) previousModel;
        // An unchanged link is not pushed again, which leaves the binding's existing value in
        // place.
        if (item_UrlLink != null ? !item_UrlLink.equals(that.item_UrlLink) : that.item_UrlLink != null) {
            binding.setVariable(8192000, item_UrlLink);
        }
        // Only a switch between set and unset pushes the listener; a different non-null listener
        // does not.
        if ((onPrivacyClick_OnClickListener == null) != (that.onPrivacyClick_OnClickListener == null)) {
            binding.setVariable(8192004, onPrivacyClick_OnClickListener);
        }
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindListener != null) {
            // Runs after the base unbind, so the listener is told once the holder is already
            // released.
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (boundListener != null) {
            // The listener runs before the check, so any change it makes to the model during
            // binding is caught on the next line.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, final DataBindingEpoxyModel.DataBindingHolder holder,
                                  final int position) {
        // Catches changes made between addTo and this bind by comparing against the state recorded
        // at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "ConsentSettingLinkBindingModel_{"
                + "item=" + item_UrlLink
                + ", onPrivacyClick=" + onPrivacyClick_OnClickListener
                + "}" + super.toString();
    }

    @Override
    public ConsentSettingLinkModel id(long id) {
        // Returns the subclass type, so chained calls can still reach groupItem and callbacks.
        super.id(id);
        return this;
    }

    @Override
    public ConsentSettingLinkModel setKey(final CharSequence key) {
        // The key is stored as the model's id through the CharSequence overload of id.
        super.id(key);
        return this;
    }

    /**
     * Sets the UrlLink that both setDataBindingVariables overloads bind under id 8192000.
     */
    @Override
    public ConsentSettingLinkModel groupItem(nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.UrlLink item) {
        // Calling onMutation before the write lets Epoxy refuse changes to a model that is already
        // added.
        onMutation();
        this.item_UrlLink = item;
        return this;
    }

    public nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.UrlLink getItem() {
        return this.item_UrlLink;
    }

    /**
     * Null clears the privacy listener. Otherwise each call creates a new
     * WrappedEpoxyModelClickListener wrapper around the given callback.
     */
    @Override
    public ConsentSettingLinkModel callbacks(OnModelClickListener<ConsentSettingLinkModel, DataBindingEpoxyModel.DataBindingHolder> onPrivacyClick) {
        onMutation();
        if (onPrivacyClick == null) {
            this.onPrivacyClick_OnClickListener = null;
        } else {
            // The wrapper turns the model-aware OnModelClickListener into the plain
            // View.OnClickListener that the layout's onPrivacyClick variable takes.
            this.onPrivacyClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onPrivacyClick);
        }
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for this row, which must declare both the item variable and the
        // onPrivacyClick variable.
        return R.layout.cell_consent_setting_link;
    }
}
