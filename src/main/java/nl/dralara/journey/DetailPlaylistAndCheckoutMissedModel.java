/*
 * Builds a row carrying two click targets and binds them into
 * cell_detail_playlist_and_checkout_missed. The two setters differ: setOnClickCheckout stores a
 * View.OnClickListener as given, while setOnClickPlaylist wraps a listener that expects the model
 * and holder. Both handlers, like the four lifecycle listeners, take part in equals and hashCode
 * only through whether they are set, so the diff sees a change only when a handler appears or
 * disappears. A partial rebind against an earlier model of this class pushes just the handlers
 * whose presence changed. All setters go through onMutation and must run before addTo.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import builders.DetailPlaylistAndCheckoutMissedModelBuilder;

public class DetailPlaylistAndCheckoutMissedModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        DetailPlaylistAndCheckoutMissedModelBuilder {
  private OnModelBoundListener<DetailPlaylistAndCheckoutMissedModel, DataBindingHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailPlaylistAndCheckoutMissedModel, DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailPlaylistAndCheckoutMissedModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailPlaylistAndCheckoutMissedModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Wrapped form of the listener given to setOnClickPlaylist; null when none was set.
   */
  private View.OnClickListener onClickPlaylist;

  /**
   * Stored exactly as passed to setOnClickCheckout, with no wrapping.
   */
  private View.OnClickListener onClickCheckout;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Registers the model so the add-time state checks in handlePreBind and handlePostBind have
    // something to compare against.
    this.addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailPlaylistAndCheckoutMissedModel)) return false;
    if (!super.equals(o)) return false;
    DetailPlaylistAndCheckoutMissedModel that = (DetailPlaylistAndCheckoutMissedModel) o;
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
    // Handlers are compared by presence only, so recreating them on each rebuild leaves the model
    // equal.
    if ((onClickPlaylist == null) != (that.onClickPlaylist == null)) {
      return false;
    }
    if ((onClickCheckout == null) != (that.onClickCheckout == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a super hash of 0, no lifecycle listeners and both handlers set, the steps give 0, 0,
    // 0, 0, then 1, then 31 * 1 + 1 = 32.
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onClickPlaylist != null ? 1 : 0);
    _result = 31 * _result + (onClickCheckout != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Playlist and checkout each keep their own variable id, and the same id has to be used in
    // both overloads; a missing layout variable throws.
    if (!binding.setVariable(7929871, onClickPlaylist)) {
      throw new IllegalStateException("The attribute onClickPlaylist was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7929870, onClickCheckout)) {
      throw new IllegalStateException("The attribute onClickCheckout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type cannot be diffed, so everything is bound in full.
    if (!(previousModel instanceof DetailPlaylistAndCheckoutMissedModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailPlaylistAndCheckoutMissedModel that = (DetailPlaylistAndCheckoutMissedModel) previousModel;
    // Each handler is pushed only when it switches between null and set; a different non-null
    // handler is not sent, and the earlier one stays bound.
    if ((onClickPlaylist == null) != (that.onClickPlaylist == null)) {
      binding.setVariable(7929871, onClickPlaylist);
    }
    if ((onClickCheckout == null) != (that.onClickCheckout == null)) {
      binding.setVariable(7929870, onClickCheckout);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbinding first, then the optional unbound callback.
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder );
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Reports a model that was changed while it was being bound, including from the bound callback
    // just above.
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder boundState,
      int position) {
    // Reports changes made between addTo and this bind.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailPlaylistAndCheckoutMissedBindingModel_{"
        + "onClickPlaylist=" + onClickPlaylist
        + ", onClickCheckout=" + onClickCheckout
        + "}"
        + super.toString();
  }

  @Override
  public DetailPlaylistAndCheckoutMissedModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailPlaylistAndCheckoutMissedModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailPlaylistAndCheckoutMissedModel setOnClickCheckout(
      View.OnClickListener onClickCheckout) {
    // Called before the assignment so a change to an already added model is caught first.
    onMutation();
    this.onClickCheckout = onClickCheckout;
    return this;
  }

  @Override
  public DetailPlaylistAndCheckoutMissedModel setOnClickPlaylist(
      OnModelClickListener<DetailPlaylistAndCheckoutMissedModel, DataBindingHolder> onClickPlaylist) {
    onMutation();
    // Null clears the playlist handler; otherwise the wrapper hands this model, its holder, the
    // clicked view and the position to the given listener.
    if (onClickPlaylist == null) {
      this.onClickPlaylist = null;
    } else {
      this.onClickPlaylist = new WrappedEpoxyModelClickListener<DetailPlaylistAndCheckoutMissedModel, DataBindingHolder>(onClickPlaylist);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_detail_playlist_and_checkout_missed;
  }
}
