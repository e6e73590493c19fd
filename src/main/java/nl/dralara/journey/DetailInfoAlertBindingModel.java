/*
 * Describes one list row that shows an info alert item and carries a click listener, both passed
 * into the cell_detail_info_alert layout through data binding. The setters change the model before
 * the controller takes it with addTo; handlePreBind and handlePostBind then check, with the row
 * position, that it stayed as added. A full bind sets both variables and throws if the layout
 * lacks either of them. A rebind against a previous model of this same type pushes only the values
 * that differ. The alert is compared through its own equals and hashCode, while the click listener
 * and the lifecycle listeners count only as set or unset.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailInfoAlertModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

// @formatter:off
public class DetailInfoAlertBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        DetailInfoAlertModelBuilder {

  /**
   * The alert shown by the row. Its equals and hashCode decide both model equality and whether a
   * rebind pushes it again.
   */
  private nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem infoAlert;
  /**
   * Holds the wrapper built by setOnClick around the caller's listener, or null when cleared.
   */
  private View.OnClickListener onClick;

  /**
   * Optional lifecycle listeners, each compared in equals and hashCode only by whether it is set.
   */
  private OnModelBoundListener<DetailInfoAlertBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<DetailInfoAlertBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<DetailInfoAlertBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailInfoAlertBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Adding comes before addWithDebugValidation. The validateStateHasNotChangedSinceAdded calls
    // in handlePreBind and handlePostBind check the model against its state from this point.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailInfoAlertBindingModel)) {
      return false;
    }
    // The base equals decides the state not held in this class, and a mismatch there returns
    // before the fields below are compared.
    if (!super.equals(o)) {
      return false;
    }
    DetailInfoAlertBindingModel that = (DetailInfoAlertBindingModel) o;
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Two null alerts are equal. A non-null alert decides through its own equals, which may
    // receive a null that.infoAlert.
    if (infoAlert != null ? !infoAlert.equals(that.infoAlert) : that.infoAlert != null) {
      return false;
    }
    // Compared by nullness alone, so setting a different non-null listener keeps the two models
    // equal.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With h = super.hashCode() and a = infoAlert.hashCode(), and only infoAlert and onClick set,
    // the result is ((h*31^4)*31 + a)*31 + 1 = h*887503681 + a*31 + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (infoAlert != null ? infoAlert.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  // the numbers are the layout's data binding variable ids
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // infoAlert is checked before onClick, so a layout lacking both reports infoAlert first.
    // Either missing variable aborts the bind with an IllegalStateException, and a null value is
    // still passed on.
    if (!dataBinding.setVariable(7929860, infoAlert)) {
      throw new IllegalStateException("The attribute infoAlert was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type, or null, gets the full bind in
   * setDataBindingVariables(binding).
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof DetailInfoAlertBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DetailInfoAlertBindingModel that = (DetailInfoAlertBindingModel) previousModel;
    // The alert is pushed only when it differs by its equals, so a field its equals ignores is not
    // refreshed on rebind. The boolean from setVariable is not checked here, unlike the full bind.
    if (infoAlert != null ? !infoAlert.equals(that.infoAlert) : that.infoAlert != null) {
      dataBinding.setVariable(7929860, infoAlert);
    }
    // Only a switch between null and non-null pushes the listener, matching how equals treats it.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The field is read once into l, so the null check and the call use the same reference, after
    // the base unbind has run.
    OnModelUnboundListener<DetailInfoAlertBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = onUnbindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  /**
   * The bind listener runs before the validateStateHasNotChangedSinceAdded check.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<DetailInfoAlertBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = onBindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelBound(this, holder, position);
    }
    // Because this check follows the listener, a setter called from inside onModelBound is
    // reported with this message and position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches a setter called after addTo but before this row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // Null fields print as "null" through string concatenation, and super.toString() is appended
    // after the closing brace.
    return "DetailInfoAlertBindingModel_{" +
        "infoAlert=" + infoAlert +
        ", onClick=" + onClick +
        "}" + super.toString();
  }

  @Override
  public DetailInfoAlertBindingModel id(long id) {
    // Returns this typed as this class, so a builder chain can go on to setInfoAlert or
    // setOnClick.
    super.id(id);
    return this;
  }

  @Override
  public DetailInfoAlertBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailInfoAlertBindingModel setInfoAlert(
      nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem infoAlert) {
    // onMutation runs before the write, so if it throws, the previous alert stays stored.
    onMutation();
    this.infoAlert = infoAlert;
    return this;
  }

  /**
   * Returns the stored alert as is, and null until setInfoAlert has been given a value.
   */
  public nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem getInfoAlert() {
    return infoAlert;
  }

  /**
   * Null clears the listener. Otherwise the listener is wrapped in a WrappedEpoxyModelClickListener
   * before it is stored.
   */
  @Override
  public DetailInfoAlertBindingModel setOnClick(OnModelClickListener<DetailInfoAlertBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    onMutation();
    // A cleared listener stays null, so equals, hashCode and the partial bind all see it as unset.
    if (onClick == null) {
      this.onClick = null;
    } else {
      // A new wrapper is built on each call, so passing the same listener twice stores two
      // different objects. equals does not notice, since it checks only nullness.
      this.onClick = new WrappedEpoxyModelClickListener<DetailInfoAlertBindingModel, DataBindingEpoxyModel.DataBindingHolder>(onClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_detail_info_alert;
  }
}
