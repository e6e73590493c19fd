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
 * Epoxy model for the cell_consent_onboarding_footer layout. It binds no data variables, since o2
 * is empty, so a full bind leaves the binding untouched. Two instances differ only through the
 * superclass state or through which of the four listener fields are non-null.
 */
public class FooterEpoxyModel extends DataBindingEpoxyModel implements d0_2<DataBindingEpoxyModel.a_2>, consent.ui.models.ConsentSettingsTitleModelBuilder {
    private r0_2<FooterEpoxyModel, DataBindingEpoxyModel.a_2> boundListener;
    private w0_2<FooterEpoxyModel, DataBindingEpoxyModel.a_2> visibilityStateListener;
    private y0_2<FooterEpoxyModel, DataBindingEpoxyModel.a_2> visibilityListener;
    private x0_2<FooterEpoxyModel, DataBindingEpoxyModel.a_2> unbindListener;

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
        if (!(o instanceof FooterEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FooterEpoxyModel that = (FooterEpoxyModel) o;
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
        // Each listener adds only 1 or 0, matching equals. Example: with a superclass hash of 1
        // and only boundListener set, the steps give 32, 992, 30752, 953312. With none set they
        // give 31, 961, 29791, 923521.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void p2(final ViewDataBinding binding, x_2 previousModel) {
        // A previous model of any other type, or null, fails instanceof and gets a full bind
        // through o2.
        if (!(previousModel instanceof FooterEpoxyModel)) {
            o2(binding);
            return;
        }
        FooterEpoxyModel that = (FooterEpoxyModel) previousModel;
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
        return "ConsentOnboardingFooterBindingModel_{"
                + "}" + super.toString();
    }

    /**
     * Overridden only to narrow the return type, so chained builder calls keep FooterEpoxyModel.
     */
    @Override
    public FooterEpoxyModel P1(long id) {
        super.P1(id);
        return this;
    }

    @Override
    public FooterEpoxyModel setKey(final CharSequence key) {
        super.Q1(key);
        return this;
    }

    @Override
    protected int I1() {
        return R.layout.cell_consent_onboarding_footer;
    }

    @Override
    protected void o2(final ViewDataBinding binding) {
    }
}
