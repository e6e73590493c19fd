package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.PriceBottomModelBuilder;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

import nl.dralara.journey.ui.price.PriceItem.PriceBottomItem;

/**
 * Data-binding row model for the bottom price cell. Equality covers the item and whether each
 * listener is set, so the diff rebinds only on those changes.
 */
public class PriceBottomModel extends m_2
    implements d0_2<m_2.a_2>, PriceBottomModelBuilder {
  private r0_2<PriceBottomModel, a_2> boundListener;

  private w0_2<PriceBottomModel, a_2> unboundListener;

  private y0_2<PriceBottomModel, a_2> visibilityStateChangedListener;

  private x0_2<PriceBottomModel, a_2> visibilityChangedListener;

  private PriceBottomItem item;

  private View.OnClickListener onClick;

  @Override
  public void C1(s_2 controller) {
    // The superclass call comes first and the model is then passed to D1 with the same controller.
    super.C1(controller);
    D1(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PriceBottomModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PriceBottomModel that = (PriceBottomModel) o;
    // Listeners are compared only by whether they are set
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The item is compared by value. Two null values count as equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: listeners add 1 or 0 by presence only, so models that are equal also hash
    // equal.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void o2(ViewDataBinding dataBinding) {
    // Binding variable ids of the layout: 7929862 = item, 7929869 = onClick
    if (!dataBinding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void p2(ViewDataBinding dataBinding, x_2 previousModel) {
    // When the previous model is of another type, there is no diff, so every variable is bound in
    // full.
    if (!(previousModel instanceof PriceBottomModel)) {
      o2(dataBinding);
      return;
    }
    PriceBottomModel that = (PriceBottomModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      dataBinding.setVariable(7929862, item);
    }
    // Only a change in whether onClick is null is pushed, since two non-null listeners compare
    // equal.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void a2(a_2 holder) {
    super.a2(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  public void B(a_2 holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    // Runs after the bound listener so that a change made in that callback is still caught.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 viewHolder, a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "PriceBottomBindingModel_{"
        + "item=" + item
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public PriceBottomModel id(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public PriceBottomModel id(CharSequence key) {
    super.Q1(key);
    return this;
  }

  @Override
  public PriceBottomModel item(PriceBottomItem item) {
    // V1 is called before assignment, so the model is checked before it is mutated.
    V1();
    this.item = item;
    return this;
  }

  public PriceBottomItem getItem() {
    return item;
  }

  @Override
  public PriceBottomModel onClick(u0<PriceBottomModel, a_2> onClick) {
    V1();
    // Null removes the handler. Otherwise the model-aware callback is wrapped in e1_2 to act as a
    // View.OnClickListener.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new e1_2<PriceBottomModel, a_2>(onClick);
    }
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_price_bottom;
  }
}
