/*
 * Binds one RentalFacilityItem.Disturbance to a LinearLayout holding two text views: the heading
 * goes to the title and the text goes to the subtitle. setItem and invalidateAll mark bits 0x1 and
 * 0x2 in mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears
 * those bits and rewrites both texts whenever either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

public class RentalItemBindingImpl extends RentalItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout container;

  private long mDirtyFlags = -1L;

  public RentalItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are found. Slot 0 is the container, slot 1 the title and slot 2 the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RentalItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.titleText.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns the full-refresh bit, which the 0x3 mask in executeBindings covers.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this one id is handled. Other ids return false and change nothing.
    if (7929862 == variableId) {
      setItem((RentalFacilityItem.Disturbance) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable RentalFacilityItem.Disturbance item) {
    this.mItem = item;
    synchronized (this) {
      // ORs in the item bit, so a pending full refresh is not lost.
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared atomically, so a setItem call during this pass schedules its
      // own rebind instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.dralara.journey.ui.rental_facility.RentalFacilityItem.Disturbance item = mItem;
    java.lang.String itemHeading = null;
    java.lang.String itemText = null;

    // A null item yields null for both the heading and the text.
    if ((dirtyFlags & 0x3L) != 0) {

        // read item?.heading
        itemHeading = (item == null) ? null : item.getHeading();
        // read item?.text
        itemText = (item == null) ? null : item.getText();
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both texts are written on every pass that has either bit set, so a null item gives both
        // views null text.
        TextViewBindingAdapter.setText(this.titleText, itemHeading);
        TextViewBindingAdapter.setText(this.subtitleText, itemText);
    }
  }
}
