package nl.dralara.consent;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.d1_2;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.t0_2;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

/**
 * Model for cell_consent_setting_consent_type. It binds one ConsentItem and two listeners into the
 * layout's data variables. The item takes part in equals and hashCode by value, the listeners and
 * the four hook listeners only by presence.
 */
public class ConsentSettingConsentTypeModel extends DataBindingEpoxyModel implements d0_2<DataBindingEpoxyModel.a_2>, consent.ui.models.ConsentSettingsItemModelBuilder {
    private r0_2<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.a_2> boundListener;
    private w0_2<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.a_2> visibilityStateListener;
    private y0_2<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.a_2> visibilityListener;
    private x0_2<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.a_2> unbindListener;
    private nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem item_ConsentItem;
    private android.view.View.OnClickListener onInformationClick_OnClickListener;
    private android.widget.CompoundButton.OnCheckedChangeListener onConsentToggle_OnCheckedChangeListener;

    @Override
    public void C1(s_2 epoxyController) {
        super.C1(epoxyController);
        D1(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsentSettingConsentTypeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ConsentSettingConsentTypeModel that = (ConsentSettingConsentTypeModel) o;
        // listeners only count by whether they are set
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        // ConsentItem.equals decides whether a new item counts as a change, both here and for the
        // rebind in p2. Two null items are equal.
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
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        // A null item hashes as 0, in line with equals treating two null items as equal.
        _result = 31 * _result + (item_ConsentItem != null ? item_ConsentItem.hashCode() : 0);
        _result = 31 * _result + (onInformationClick_OnClickListener != null ? 1 : 0);
        _result = 31 * _result + (onConsentToggle_OnCheckedChangeListener != null ? 1 : 0);
        return _result;
    }

    /**
     * Full bind: every variable is set. A false result from setVariable means the layout declares
     * no variable with that id. That becomes an IllegalStateException at first bind instead of a
     * silently empty cell.
     */
    @Override
    protected void o2(final ViewDataBinding binding) {
        // data binding variable ids of item, onInformationClick and onConsentToggle
        if (!binding.setVariable(8192000, item_ConsentItem)) {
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
    protected void p2(final ViewDataBinding binding, x_2 previousModel) {
        // Against a previous model of this type only changed fields are pushed. They use the same
        // ids as o2, so the ids in both methods must stay in step. The results here are not
        // checked.
        if (!(previousModel instanceof ConsentSettingConsentTypeModel)) {
            o2(binding);
            return;
        }
        ConsentSettingConsentTypeModel that = (ConsentSettingConsentTypeModel) previousModel;
        if (item_ConsentItem != null ? !item_ConsentItem.equals(that.item_ConsentItem) : that.item_ConsentItem != null) {
            binding.setVariable(8192000, item_ConsentItem);
        }
        // A listener is re-set only when it goes from null to non-null or back. Replacing one
        // non-null listener with another leaves the binding holding whatever it had.
        if ((onInformationClick_OnClickListener == null) != (that.onInformationClick_OnClickListener == null)) {
            binding.setVariable(8192003, onInformationClick_OnClickListener);
        }
        if ((onConsentToggle_OnCheckedChangeListener == null) != (that.onConsentToggle_OnCheckedChangeListener == null)) {
            binding.setVariable(8192002, onConsentToggle_OnCheckedChangeListener);
        }
    }

    @Override
    public void a2(final DataBindingEpoxyModel.a_2 holder) {
        super.a2(holder);
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, holder);
        }
    }

    @Override
    public void B(final DataBindingEpoxyModel.a_2 holder, final int position) {
        if (boundListener != null) {
            boundListener.a(this, holder, position);
        }
        b2("The model was changed during the bind call.", position);
    }

    @Override
    public void r1(c0_2 epoxyController, final DataBindingEpoxyModel.a_2 holder,
                                  final int position) {
        b2("The model was changed between being added to the controller and being bound.", position);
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
    public ConsentSettingConsentTypeModel P1(long id) {
        super.P1(id);
        return this;
    }

    @Override
    public ConsentSettingConsentTypeModel setKey(final CharSequence key) {
        super.Q1(key);
        return this;
    }

    /**
     * Stores the item that o2 and p2 bind to variable 8192000. Null is allowed and binds null.
     */
    @Override
    public ConsentSettingConsentTypeModel itemClickAction(nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem item) {
        V1();
        this.item_ConsentItem = item;
        return this;
    }

    public nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem getItem() {
        return this.item_ConsentItem;
    }

    /**
     * A null argument clears the toggle listener. Any other argument gets a fresh d1_2 wrapper on
     * every call, which equals still treats as unchanged because only presence is compared.
     */
    @Override
    public ConsentSettingConsentTypeModel clickListener(t0_2<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.a_2> consentToggle) {
        V1();
        if (consentToggle == null) {
            this.onConsentToggle_OnCheckedChangeListener = null;
        } else {
            this.onConsentToggle_OnCheckedChangeListener = new d1_2<>(consentToggle);
        }
        return this;
    }

    /**
     * Same pattern for the information click: null clears it, anything else is wrapped in a new
     * e1_2.
     */
    @Override
    public ConsentSettingConsentTypeModel callbacks(u0<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.a_2> onInformationClick) {
        V1();
        if (onInformationClick == null) {
            this.onInformationClick_OnClickListener = null;
        } else {
            this.onInformationClick_OnClickListener = new e1_2<>(onInformationClick);
        }
        return this;
    }

    @Override
    protected int I1() {
        return R.layout.cell_consent_setting_consent_type;
    }
}
