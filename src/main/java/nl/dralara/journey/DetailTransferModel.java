/*
 * Describes a transfer row for an Epoxy list, showing a TransferItem and an optional click handler
 * through the cell_detail_transfer data-binding layout. A caller sets transfer and onClick with
 * the chained setters and then calls addTo. The library then calls handlePreBind, sets the
 * variables either in full or by diffing against the previous model, and calls handlePostBind.
 * unbind runs when the row is released. The transfer field is compared and hashed by content,
 * while the listeners and onClick count only by whether they are set, so the diffing bind sets a
 * variable again only when one of those tests changes.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailTransferModelBuilder;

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

import nl.dralara.journey.ui.detail.JourneyDetailItem.TransferItem;

public class DetailTransferModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailTransferModelBuilder {
  /**
   * Lifecycle listener; equality and hashing see only whether it is set.
   */
  private OnModelBoundListener<DetailTransferModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<DetailTransferModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Visibility listeners, which also count only as present or absent in equals and hashCode.
   */
  private OnModelVisibilityChangedListener<DetailTransferModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<DetailTransferModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * Content of the row; its equals and hashCode drive both model equality and the partial rebind.
   */
  private TransferItem transfer;

  /**
   * Null, or the wrapper that onClick(...) builds around a model-aware callback.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base addTo, so the debug checks at bind time compare against the state after
    // adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailTransferModel)) {
      return false;
    }
    // Base-class state has to match as well; the earlier instanceof test guarantees that the cast
    // below succeeds.
    if (!super.equals(o)) {
      return false;
    }
    DetailTransferModel that = (DetailTransferModel) o;
    // Listeners are compared only by whether they are set
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    // Transfers compare with TransferItem.equals, and two null transfers are treated as equal.
    if (transfer != null ? !transfer.equals(that.transfer) : that.transfer != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with every field null the result is super.hashCode() times 31^6; with only
    // boundListener set it gains 31^5 (28629151), since that flag enters first and is multiplied
    // five more times.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (transfer != null ? transfer.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Binding variable ids of the layout: 7929874 = transfer, 7929869 = onClick
    if (!dataBinding.setVariable(7929874, transfer)) {
      throw new IllegalStateException("The attribute transfer was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // When the previous model is of another type or null there is no common state, so the full
    // method sets both variables.
    if (!(previousModel instanceof DetailTransferModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DetailTransferModel that = (DetailTransferModel) previousModel;
    // The transfer is set again only when it differs by equals, and setVariable's result is not
    // checked on this path.
    if (transfer != null ? !transfer.equals(that.transfer) : that.transfer != null) {
      dataBinding.setVariable(7929874, transfer);
    }
    // onClick is set again only when it goes from null to non-null or back, which mirrors equals.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the listener is notified afterwards.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Because the bound listener runs before validation, any change it makes to the model is
    // caught as a change during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Validates before the variables are set, so edits made after addTo are reported before any
    // view shows them.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailTransferBindingModel_{"
        + "transfer=" + transfer
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public DetailTransferModel id(long id) {
    // Returns the transfer model type so the builder chain keeps its concrete type.
    super.id(id);
    return this;
  }

  @Override
  public DetailTransferModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailTransferModel onClick(OnModelClickListener<DetailTransferModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    // The change is reported before the handler is replaced or cleared, so even setting null
    // counts as a change.
    onMutation();
    // Null clears the handler. Otherwise the model-aware callback is wrapped in a
    // WrappedEpoxyModelClickListener so the layout receives a View.OnClickListener.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<DetailTransferModel, DataBindingEpoxyModel.DataBindingHolder>(onClick);
    }
    return this;
  }

  @Override
  public DetailTransferModel transfer(TransferItem transfer) {
    // The base class is notified before the new transfer is stored.
    onMutation();
    this.transfer = transfer;
    return this;
  }

  public TransferItem getTransfer() {
    return transfer;
  }

  @Override
  protected int getDefaultLayout() {
    // The binding for this layout must declare transfer and onClick, which the full
    // setDataBindingVariables enforces.
    return R.layout.cell_detail_transfer;
  }
}
