package nl.dralara;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

import builders.LocationContactModelBuilder;
import app.location.list.LocationListItem;

/**
 * Epoxy model that binds a ContactLocation and a click listener into cell_location_contact; it has
 * no onBind setter, so its bind listener stays null.
 */
public class LocationContactBindingModel extends m_2 implements d0_2<m_2.a_2>, LocationContactModelBuilder {
  private w0_2<LocationContactBindingModel, m_2.a_2> onUnbindListener_epoxyGeneratedModel;
  private x0_2<LocationContactBindingModel, m_2.a_2> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private y0_2<LocationContactBindingModel, m_2.a_2> onVisibilityChangedListener_epoxyGeneratedModel;
  private r0_2<LocationContactBindingModel, m_2.a_2> onBindListener_epoxyGeneratedModel;

  private LocationListItem.ContactLocation listItem;

  private View.OnClickListener onClickListener;

  @Override
  public void C1(s_2 holder) {
    super.C1(holder);
    D1(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationContactBindingModel)) return false;
    if (!super.equals(o)) return false;
    LocationContactBindingModel that = (LocationContactBindingModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with listeners adding 1 or 0, so equal models hash equally.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listItem != null ? listItem.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void o2(ViewDataBinding binding) {
    // A false return means the layout lacks the listItem or onClick variable; it throws so a
    // layout out of step with the model is caught at the first bind.
    if (!binding.setVariable(BR.listItem, listItem)) {
      throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void p2(ViewDataBinding binding, x_2 previousModel) {
    // Any other previous model type gets a full bind through o2.
    if (!(previousModel instanceof LocationContactBindingModel)) {
      o2(binding);
      return;
    }
    LocationContactBindingModel that = (LocationContactBindingModel) previousModel;
    // Diff bind: listItem is reset only when unequal, and onClick only when it flips between null
    // and set.
    if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
      binding.setVariable(BR.listItem, listItem);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClick, onClickListener);
    }
  }

  @Override
  public void a2(m_2.a_2 holder) {
    super.a2(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  public void B(m_2.a_2 holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, holder, position);
    }
    // Checks that the bind listener or another caller did not change this model during binding.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 controller, m_2.a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "LocationContactBindingModel_{"
        + "listItem=" + listItem
        + ", onClick=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  public LocationContactBindingModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public LocationContactBindingModel id(CharSequence key) {
    super.Q1(key);
    return this;
  }

  @Override
  public LocationContactBindingModel listItem(LocationListItem.ContactLocation listItem) {
    // Guards against setting values after the model was added to a controller.
    V1();
    this.listItem = listItem;
    return this;
  }

  @Override
  public LocationContactBindingModel onClick(View.OnClickListener onClick) {
    V1();
    this.onClickListener = onClick;
    return this;
  }

  @Override
  protected int I1() {
    // Layout id used to choose this model's view type and its LocationContactBinding.
    return R.layout.cell_location_contact;
  }
}
