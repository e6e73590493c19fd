/*
 * Binds one RentalFacilityItem.Availability to a row inside a ConstraintLayout made of name,
 * address and detail texts plus an availability icon. setFacility and invalidateAll set bits 0x1
 * and 0x2 in mDirtyFlags under the lock and request a rebind. executeBindings takes the bits,
 * clears them and, when either bit is present, rewrites all four bound views from the facility. A
 * heading view is also located in the layout, but no facility value is bound to it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.AvailabilityStatus;
import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.journey.R;
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

public class RentalFacilityBindingImpl extends RentalFacilityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Places the heading view at slot 5 of the array that mapBindings fills.
    sViewsWithIds.put(R.id.heading, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout container;

  private long mDirtyFlags = -1L;

  public RentalFacilityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are filled. Slot 0 is the container, slots 1 to 4 are the bound views and slot 5
    // is the heading registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RentalFacilityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes nameText, slot 4 addressText, slot 2 iconImage and slot 1 detailText. Slot 5
    // is passed as the heading argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
    );
    this.nameText.setTag(null);
    this.addressText.setTag(null);
    this.iconImage.setTag(null);
    this.detailText.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 folds any pending change into a full refresh, and 0x2 is inside the 0x3 mask
      // tested by executeBindings.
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
    // Any id other than this one returns false and leaves the binding unchanged.
    if (7929862 == variableId) {
      setFacility((RentalFacilityItem.Availability) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFacility(@Nullable RentalFacilityItem.Availability facility) {
    this.mFacility = facility;
    synchronized (this) {
      // ORs the bit in, so a full refresh that is already pending is kept.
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
      // Taking and clearing the flags in one locked step keeps a change made during this pass for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RentalFacilityItem.Availability facility = mFacility;
    String facilityAvailabilityContentDescription = null;
    String facilityAddress = null;
    String facilityLine = null;
    AvailabilityStatus facilityAvailabilityStatus = null;
    String facilityAmount = null;

    // A null facility leaves all five values null, so every text view gets null text and the icon
    // gets a null status.
    if ((dirtyFlags & 0x3L) != 0 && facility != null) {
      facilityAvailabilityContentDescription = facility.getContentDescription();
      facilityAddress = facility.getLabel();
      facilityLine = facility.getDescription();
      facilityAvailabilityStatus = facility.getStatus();
      facilityAmount = facility.getAmount();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The name view carries the facility's content description but displays the amount. The
      // address view shows the label, and the detail view shows the description.
      if (getBuildSdkInt() >= 4) {
        this.nameText.setContentDescription(facilityAvailabilityContentDescription);
      }
      TextViewBindingAdapter.setText(this.nameText, facilityAmount);
      TextViewBindingAdapter.setText(this.addressText, facilityAddress);
      ViewBindingUtils.setAvailabilityStatus(this.iconImage, facilityAvailabilityStatus);
      TextViewBindingAdapter.setText(this.detailText, facilityLine);
    }
  }
}
