/*
 * Describes one journey-info cell of an Epoxy list. It holds a JourneyInfoItem and a price click
 * handler, and pushes both into the cell_detail_journey_info data-binding layout. Setters call
 * onMutation before changing a field and return this, so calls can be chained. After addTo, each
 * bind runs handlePreBind, then setDataBindingVariables, then handlePostBind, and recycling calls
 * unbind. equals and hashCode compare the item by value but compare listeners only by whether they
 * are set, and the bind-time state checks build on that comparison.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailJourneyInfoModelBuilder;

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

import nl.dralara.journey.ui.detail.JourneyDetailItem.JourneyInfoItem;

/**
 * Implements the builder interface, so the id and setter overrides below return this concrete type
 * for chaining.
 */
public class DetailJourneyInfoBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailJourneyInfoModelBuilder {
  /**
   * Listener slots, each null when absent; equals and hashCode look only at whether each one is
   * set.
   */
  private OnModelBoundListener<DetailJourneyInfoBindingModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
  private OnModelUnboundListener<DetailJourneyInfoBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<DetailJourneyInfoBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<DetailJourneyInfoBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Item shown by the cell; compared by value in equals, hashCode and the partial rebind.
   */
  private JourneyInfoItem journeyInfo;
  /**
   * Kept as a plain View.OnClickListener because that is the type the layout variable receives; it
   * is filled only through onPriceClick.
   */
  private View.OnClickListener onPriceClick;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation must come after the base add: it records the model's state so
    // handlePreBind and handlePostBind can report later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailJourneyInfoBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailJourneyInfoBindingModel that = (DetailJourneyInfoBindingModel) o;
    // Listeners count only as present or absent, so two models with different non-null price
    // handlers still compare equal.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (journeyInfo != null ? !journeyInfo.equals(that.journeyInfo) : that.journeyInfo != null) {
      return false;
    }
    if ((onPriceClick == null) != (that.onPriceClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each step multiplies by 31 and adds the field's share, wrapping on int overflow. For
    // example, with super.hashCode() 0, every listener null, journeyInfo null and onPriceClick
    // set, every step gives 0 until the last, which yields 1.
    _result = 31 * _result + (modelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (journeyInfo != null ? journeyInfo.hashCode() : 0);
    _result = 31 * _result + (onPriceClick != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for the id used here; that
    // becomes an exception, so a layout/model mismatch fails on the first bind.
    if (!binding.setVariable(7929864, journeyInfo)) {
      throw new IllegalStateException("The attribute journeyInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7929872, onPriceClick)) {
      throw new IllegalStateException("The attribute onPriceClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so every variable
    // is set in full.
    if (!(previousModel instanceof DetailJourneyInfoBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailJourneyInfoBindingModel that = (DetailJourneyInfoBindingModel) previousModel;
    // Only changed values are pushed. journeyInfo is resent when it differs by equals, including a
    // change to or from null.
    if (journeyInfo != null ? !journeyInfo.equals(that.journeyInfo) : that.journeyInfo != null) {
      binding.setVariable(7929864, journeyInfo);
    }
    // The handler is resent only when it switches between null and non-null, matching how equals
    // treats it.
    if ((onPriceClick == null) != (that.onPriceClick == null)) {
      binding.setVariable(7929872, onPriceClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told after the base class has unbound the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes this model makes the
    // check fail.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(
          this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before the variables are set and catches changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailJourneyInfoBindingModel_{"    + "journeyInfo=" + journeyInfo    + ", onPriceClick=" + onPriceClick    + "}"     + super.toString();
  }

  @Override
  public DetailJourneyInfoBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailJourneyInfoBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailJourneyInfoBindingModel setJourneyInfo(JourneyInfoItem journeyInfo) {
    // onMutation comes before the write so the base class can object to a change made once the
    // model is in a controller.
    onMutation();
    this.journeyInfo = journeyInfo;
    return this;
  }

  public JourneyInfoItem getJourneyInfo() {
    return this.journeyInfo;
  }
  @Override
  public DetailJourneyInfoBindingModel onPriceClick(
      OnModelClickListener<DetailJourneyInfoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // null clears the handler. Otherwise the model-aware listener is wrapped so it fits the
    // View.OnClickListener the layout expects.
    if (listener == null) {
      this.onPriceClick = null;
    } else {
      this.onPriceClick = new WrappedEpoxyModelClickListener<DetailJourneyInfoBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this model unless another one is set on it.
    return nl.dralara.journey.R.layout.cell_detail_journey_info;
  }
}
