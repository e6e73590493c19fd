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

import builders.LocationCurrentModelBuilder;
import app.location.list.LocationListItem;

/**
 * Epoxy model that binds a CurrentLocation and a click listener into cell_location_current.
 */
public class LocationCurrentBindingModel extends m_2 implements d0_2<m_2.a_2>, LocationCurrentModelBuilder {
  private w0_2<LocationCurrentBindingModel, m_2.a_2> onUnbindListener_epoxyGeneratedModel;
  private x0_2<LocationCurrentBindingModel, m_2.a_2> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private y0_2<LocationCurrentBindingModel, m_2.a_2> onVisibilityChangedListener_epoxyGeneratedModel;
  private r0_2<LocationCurrentBindingModel, m_2.a_2> onBindListener_epoxyGeneratedModel;

  private LocationListItem.CurrentLocation listItem;

  private View.OnClickListener onClickListener;

  @Override
  public void C1(s_2 holder) {
    super.C1(holder);
    D1(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationCurrentBindingModel)) return false;
    if (!super.equals(o)) return false;
    LocationCurrentBindingModel that = (LocationCurrentBindingModel) o;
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
    // Kept in step with equals; listener fields add only a presence bit.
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
    // Both variables must exist in cell_location_current; a missing one throws instead of leaving
    // the row unbound.
    if (!binding.setVariable(BR.listItem, listItem)) {
      throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void p2(ViewDataBinding binding, x_2 previousModel) {
    // A previous model of another class cannot be diffed, so every variable is set.
    if (!(previousModel instanceof LocationCurrentBindingModel)) {
      o2(binding);
      return;
    }
    LocationCurrentBindingModel that = (LocationCurrentBindingModel) previousModel;
    // Pushes listItem only when it differs, and onClick only when it changes between null and set.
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
    // Detects a model changed during bind, which would leave the diff state out of date.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 controller, m_2.a_2 holder,
      int position) {
    // Detects changes between the model being added to the controller and being bound.
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "LocationCurrentBindingModel_{"
        + "listItem=" + listItem
        + ", onClick=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  public LocationCurrentBindingModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public LocationCurrentBindingModel id(CharSequence key) {
    super.Q1(key);
    return this;
  }

  @Override
  public LocationCurrentBindingModel listItem(LocationListItem.CurrentLocation listItem) {
    // V1 precedes the assignment so a model already added cannot be changed.
    V1();
    this.listItem = listItem;
    return this;
  }

  @Override
  public LocationCurrentBindingModel onClick(View.OnClickListener onClick) {
    V1();
    this.onClickListener = onClick;
    return this;
  }

  @Override
  protected int I1() {
    // Must be the layout keyed to LocationCurrentBinding in DataBinderMapperImpl.
    return R.layout.cell_location_current;
  }
}
