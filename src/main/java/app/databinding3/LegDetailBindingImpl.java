/*
 * Binds one loader cell: the item's label becomes the progress bar's content description. Setting
 * the item marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * flags under the lock and applies the label. The constructor ends in invalidateAll, which forces
 * one full pass so the view starts in step with the current item, even while it is null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of cell_detail_rental_loader: a progress indicator shown while a leg's rental locations load; the item is taken as a variable.
 */
public class LegDetailBindingImpl extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the loader view's ID to slot 1 of the bindings array; slot 0 is the root.
    sViewsWithIds.put(nl.dralara.journey.R.id.detail_rental_loader, 1);
  }

  @NonNull
  public final android.widget.ProgressBar detailRentalLoader;

  @Nullable
  private nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLoaderItem mItem;

  /**
   * Bit 0x1 marks a new item and bit 0x2 is set by invalidateAll; starting at -1 sets every bit,
   * so bindings are pending from construction.
   */
  private long mDirtyFlags = -1;

  public LegDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: the root plus the one view with an ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LegDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.detailRentalLoader = (android.widget.ProgressBar) bindings[1];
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
    // Only the item's variable ID is accepted; any other ID returns false and the value is
    // ignored, while a value of the wrong type makes the cast throw ClassCastException.
    if (7929862 == variableId) {
      setItem((nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLoaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLoaderItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929862);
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
      // Copying and zeroing the flags under the lock means a setItem racing with this pass sets
      // its bit afresh and gets another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits, so either a new item (0x1) or invalidateAll (0x2) reapplies the label;
    // a null item clears the content description.
    if ((dirtyFlags & 0x3L) != 0) {
      this.detailRentalLoader.setContentDescription(mItem != null ? mItem.getLabel() : null);
    }
  }
}
