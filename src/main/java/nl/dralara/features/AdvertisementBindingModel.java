/*
 * Epoxy data-binding model for the home advertisement cell. advertisement() stores the data, and
 * setDataBindingVariables pushes it into the layout under the id that BR.advertisement holds.
 * Every setter calls onMutation, and addTo, handlePreBind and handlePostBind check that the model
 * stays unchanged from being added until it is bound. equals and hashCode drive Epoxy's diffing.
 * Two models with equal advertisements and the same listeners present count as the same content,
 * and Epoxy does not rebind a view for an equal model.
 */
package nl.dralara.features;

import androidx.databinding.ViewDataBinding;

import app.ads.AdvertisementData;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy list cell that shows one advertisement through data binding. Listeners count toward
 * equality only by whether they are set. The advertisement counts by its own equals.
 */
public class AdvertisementBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
     {

  /**
   * Called from handlePostBind after each bind, with the holder and the adapter position.
   */
  private OnModelBoundListener<AdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<AdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<AdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<AdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * This is the value bound to the layout. Null is accepted and is bound as null.
   */
  private AdvertisementData advertisement_AdvertisementData;


  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first. addWithDebugValidation then records the state that
    // the bind-time checks below compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public AdvertisementBindingModel advertisement(AdvertisementData advertisement) {
    // onMutation runs before the field changes, so a model already added to a controller is
    // rejected before it is altered.
    onMutation();
    // The reference is stored as given. Changing the AdvertisementData object itself later goes
    // unseen by onMutation.
    this.advertisement_AdvertisementData = advertisement;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_home_advertisement;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // The bound listener runs before the check below, so a listener that changes this model during
    // bind is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdvertisementBindingModel id(long id) {
    // Overridden only to return this type, so setter chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof AdvertisementBindingModel)) return false;
    // The base model's fields are compared first, and any difference there ends the check.
    if (!super.equals(o)) return false;
    AdvertisementBindingModel that = (AdvertisementBindingModel) o;
    // Two models whose listeners are both set are equal here even if the listeners differ.
    // hashCode follows the same rule.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The null-aware comparison treats both null as equal and one null as different. Otherwise
    // AdvertisementData.equals decides.
    if (advertisement_AdvertisementData != null ? !advertisement_AdvertisementData.equals(that.advertisement_AdvertisementData) : that.advertisement_AdvertisementData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // It starts from the base model's hash, so any difference the base sees also changes this
    // result.
    int _result = super.hashCode();
    // Each term is folded in as 31 * previous + value. With a super hash of 1, no listeners and a
    // null advertisement, the result is 31^5 = 28629151.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    // A null advertisement adds 0, the same as an advertisement whose hashCode is 0.
    _result = 31 * _result + (advertisement_AdvertisementData != null ? advertisement_AdvertisementData.hashCode() : 0);
    return _result;
  }

  /**
   * Used when there is nothing to diff against. It writes the advertisement unconditionally.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 7995392 is the layout's "advertisement" variable id
    if (!binding.setVariable(7995392, advertisement_AdvertisementData)) {
      // A false return means the layout declares no variable under that id, so a renamed layout
      // variable fails on the first bind.
      throw new IllegalStateException("The attribute advertisement was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every variable is set.
    if (!(previousModel instanceof AdvertisementBindingModel)) {
      setDataBindingVariables(binding);
      return ;
    }
    // previousModel is the model last bound to this view, so its advertisement is the one the
    // binding currently shows.
    AdvertisementBindingModel that = (AdvertisementBindingModel) previousModel;
    // Only a changed advertisement is pushed to the binding. An equal one, including null against
    // null, leaves the bound value as it is.
    if (advertisement_AdvertisementData != null ? !advertisement_AdvertisementData.equals(that.advertisement_AdvertisementData) : that.advertisement_AdvertisementData != null) {
      binding.setVariable(7995392, advertisement_AdvertisementData);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public String toString() {
    // It prints only the advertisement, not the listeners, and then appends the base model's own
    // text.
    return "AdvertisementBindingModel_{"
            + "advertisement=" + advertisement_AdvertisementData
            + "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // Fails if the model was changed after being added and before being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public AdvertisementBindingModel id(CharSequence key) {
    // The key becomes the model id, so two cells given the same key share an id.
    super.id(key);
    return this;
  }

  /**
   * Passing null clears the listener. Like every setter, it must be called before addTo, because
   * onMutation rejects changes after that.
   */
  public AdvertisementBindingModel onBind(
      OnModelBoundListener<AdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

}
