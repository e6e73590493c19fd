/*
 * Wires two click listeners, held as variables, onto the two cards of one cell. Each setter stores
 * its listener, sets the shared dirty bit and requests a rebind. executeBindings then applies both
 * listeners together whenever any bit is set. The constructor ends in invalidateAll, so the first
 * pass runs even before any listener is set and leaves both cards with null listeners until one
 * arrives.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of cell_detail_playlist_and_checkout_missed: the playlist card and the checkout-missed card with their click listeners.
 */
public class PlaylistBindingImpl extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(nl.dralara.journey.R.id.playlist_cardview, 1);
    // The two cards take slots 1 and 2 of the bindings array and the root takes slot 0, which is
    // why mapBindings is passed a size of 3.
    sViewsWithIds.put(nl.dralara.journey.R.id.checkout_missed_cardview, 2);
  }

  @NonNull
  public final com.google.android.material.card.MaterialCardView playlistCardview;
  @NonNull
  public final com.google.android.material.card.MaterialCardView checkoutMissedCardview;

  @Nullable
  private android.view.View.OnClickListener mOnClickPlaylist;
  @Nullable
  private android.view.View.OnClickListener mOnClickCheckout;

  /**
   * Both setters share bit 0x1 and invalidateAll uses 0x2; starting at -1 sets every bit, so
   * bindings are pending from construction.
   */
  private long mDirtyFlags = -1;

  public PlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.playlistCardview = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.checkoutMissedCardview = (com.google.android.material.card.MaterialCardView) bindings[2];
    ((android.view.View) bindings[0]).setTag(null);
    // The root's tag was cleared on the line above, just before setRootTag stores this binding on
    // the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Two variable IDs are accepted, one for each listener; any other ID returns false, and a
    // value of the wrong type makes the cast throw ClassCastException.
    if (7929871 == variableId) {
      setOnClickPlaylist((android.view.View.OnClickListener) variable);
    }
    else if (7929870 == variableId) {
      setOnClickCheckout((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickPlaylist(@Nullable android.view.View.OnClickListener onClickPlaylist) {
    this.mOnClickPlaylist = onClickPlaylist;
    synchronized(this) {
      // Because both listeners share this bit, changing either one reapplies both on the next
      // pass; each card is simply reassigned from its field.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929871);
    super.requestRebind();
  }

  public void setOnClickCheckout(@Nullable android.view.View.OnClickListener onClickCheckout) {
    this.mOnClickCheckout = onClickCheckout;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929870);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter called during this pass marks a fresh bit
      // and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, setOnClickCheckout alone leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so
    // both cards are rebound; a null listener removes that card's click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.playlistCardview.setOnClickListener(mOnClickPlaylist);
      this.checkoutMissedCardview.setOnClickListener(mOnClickCheckout);
    }
  }
}
