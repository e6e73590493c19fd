/*
 * Builds one list row that shows the leg icons of a journey detail. A controller sets legIcons and
 * an id, then adds the model, and the list later binds that single value into
 * cell_detail_leg_icons through data binding. equals and hashCode decide when a row counts as
 * changed: legIcons is compared by value and the four lifecycle listeners only by whether each is
 * set. Setters call onMutation, so all setting belongs before addTo, because the pre-bind and
 * post-bind checks compare the model with the state it had when added.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.detail.JourneyDetailItem;
import builders.DetailLegIconsModelBuilder;

public class DetailLegIconsModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        DetailLegIconsModelBuilder {
  /**
   * Optional lifecycle callbacks; only their presence, never their identity, takes part in equals
   * and hashCode.
   */
  private OnModelBoundListener<DetailLegIconsModel, DataBindingHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailLegIconsModel, DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailLegIconsModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailLegIconsModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private JourneyDetailItem.LegIconsItem legIcons;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    this.addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailLegIconsModel)) return false;
    if (!super.equals(o)) return false;
    DetailLegIconsModel that = (DetailLegIconsModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // legIcons is compared with its own equals, and two nulls count as equal.
    if (legIcons != null ? !legIcons.equals(that.legIcons) : that.legIcons != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual multiply-by-31 step, listeners adding 1 or 0; with a
    // super hash of 1 and every field null the result is 31^5 = 28629151, and larger values simply
    // wrap on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (legIcons != null ? legIcons.hashCode() : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind; setVariable returns false when the layout declares no matching variable, which is
    // turned into an exception rather than an empty cell.
    if (!binding.setVariable(7929866, legIcons)) {
      throw new IllegalStateException("The attribute legIcons was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Only a previous model of this same class can be compared field by field; anything else gets
    // the full bind.
    if (!(previousModel instanceof DetailLegIconsModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailLegIconsModel that = (DetailLegIconsModel) previousModel;
    // legIcons is pushed again only when it differs from the previous model's value, so an
    // unchanged row does not touch its binding.
    if (legIcons != null ? !legIcons.equals(that.legIcons) : that.legIcons != null) {
      binding.setVariable(7929866, legIcons);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder );
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound callback runs before the check, so a callback that changes this model makes the
    // post-bind check fail.
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder boundState,
      int position) {
    // Catches changes made after addTo but before this bind.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailLegIconsBindingModel_{"
        + "legIcons=" + legIcons
        + "}"
        + super.toString();
  }

  @Override
  public DetailLegIconsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailLegIconsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailLegIconsModel setLegIcons(JourneyDetailItem.LegIconsItem legIcons) {
    // onMutation runs before the assignment so a change to an already added model is reported
    // before it takes effect.
    onMutation();
    this.legIcons = legIcons;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_detail_leg_icons;
  }
}
