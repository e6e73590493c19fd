/*
 * Shows an item's value in the second TextView of the cell. setItem stores the item, sets a dirty
 * bit and requests a rebind. executeBindings snapshots and clears the flags under a lock and
 * writes the value through TextViewBindingAdapter.setText. headerText is resolved from the layout,
 * but no variable and no binding pass writes to it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of cell_rental_facility_additional_information: the facility's additional information text.
 */
public class RentalTitleBindingImpl extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(nl.dralara.journey.R.id.header_text, 1);
    // The header takes slot 1 and the text view slot 2, with the root in slot 0, so mapBindings is
    // passed a size of 3.
    sViewsWithIds.put(nl.dralara.journey.R.id.text, 2);
  }

  @NonNull
  public final android.widget.TextView headerText;
  @NonNull
  public final android.widget.TextView text;

  @Nullable
  private nl.dralara.journey.ui.rental_facility.RentalFacilityItem.AdditionalInformation mItem;

  /**
   * Bit 0x1 marks a new item and bit 0x2 is set by invalidateAll; starting at -1 leaves bindings
   * pending from construction.
   */
  private long mDirtyFlags = -1;

  public RentalTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RentalTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.headerText = (android.widget.TextView) bindings[1];
    // Both text views are taken from the bindings array, but executeBindings writes only to this
    // one.
    this.text = (android.widget.TextView) bindings[2];
    ((android.view.View) bindings[0]).setTag(null);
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
    // Only the item's variable ID is accepted; any other ID returns false, and a value of the
    // wrong type makes the cast throw ClassCastException.
    if (7929862 == variableId) {
      setItem((nl.dralara.journey.ui.rental_facility.RentalFacilityItem.AdditionalInformation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable nl.dralara.journey.ui.rental_facility.RentalFacilityItem.AdditionalInformation item) {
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
      // its bit again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The adapter skips the write when the new text equals what is already shown, and a null
      // item or null value clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, mItem != null ? mItem.getValue() : null);
    }
  }
}
