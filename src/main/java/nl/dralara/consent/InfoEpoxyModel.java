package nl.dralara.consent;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

/**
 * Epoxy model for the cell_consent_onboarding_info layout, with no data variables of its own
 * because o2 does nothing. equals and hashCode see the superclass state plus whether each listener
 * field is set, never which listener it is.
 */
public class InfoEpoxyModel extends DataBindingEpoxyModel implements d0_2<DataBindingEpoxyModel.a_2>, consent.ui.models.ConsentSettingsDividerModelBuilder {
    private r0_2<InfoEpoxyModel, DataBindingEpoxyModel.a_2> boundListener;
    private w0_2<InfoEpoxyModel, DataBindingEpoxyModel.a_2> visibilityStateListener;
    private y0_2<InfoEpoxyModel, DataBindingEpoxyModel.a_2> visibilityListener;
    private x0_2<InfoEpoxyModel, DataBindingEpoxyModel.a_2> unbindListener;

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
        if (!(o instanceof InfoEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InfoEpoxyModel that = (InfoEpoxyModel) o;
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
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Listeners count as 1 when set and 0 when null, so hashCode agrees with equals. Example:
        // superclass hash 1 and no listeners gives 31^4 = 923521. Setting only unbindListener
        // gives 923522.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void p2(final ViewDataBinding binding, x_2 previousModel) {
        // A null or foreign previous model falls back to the full bind in o2.
        if (!(previousModel instanceof InfoEpoxyModel)) {
            o2(binding);
            return;
        }
        InfoEpoxyModel that = (InfoEpoxyModel) previousModel;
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
        return "ConsentOnboardingInfoBindingModel_{"
                + "}" + super.toString();
    }

    /**
     * Covariant override so a builder chain stays typed as InfoEpoxyModel.
     */
    @Override
    public InfoEpoxyModel P1(long id) {
        super.P1(id);
        return this;
    }

    @Override
    public InfoEpoxyModel setKey(final CharSequence key) {
        super.Q1(key);
        return this;
    }

    @Override
    protected int I1() {
        return R.layout.cell_consent_onboarding_info;
    }

    @Override
    protected void o2(final ViewDataBinding binding) {
    }
}
