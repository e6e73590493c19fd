/*
 * Binds a rental facility text block. The heading fills the primary view, and the text fills the
 * secondary view, which is hidden when the text is null. A top margin resource is applied to the
 * root layout. setRentalFacility marks bit 0x1 and invalidateAll marks bit 0x2; the single mask
 * 0x3 drives every view update, so any change rewrites all of them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.commons.ui.ViewBindingUtils;

public class RentalFacilityLabelBinding extends RentalFacilityLabelBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RentalFacilityLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views: index 0 is the root layout, and 1 and 2 are the primary and secondary
    // views passed to the base.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private RentalFacilityLabelBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.primaryView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing rather than adding to the bits is enough, because 0x2 alone satisfies the 0x3
      // mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the text block id is accepted; other ids return false without touching the stored
    // block.
    if (7929862 == variableId) {
      setRentalFacility((nl.dralara.journey.ui.rental_facility.RentalFacilityItem.TextBlock) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRentalFacility(@Nullable nl.dralara.journey.ui.rental_facility.RentalFacilityItem.TextBlock rentalFacility) {
    this.mRentalFacility = rentalFacility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929862);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.dralara.journey.ui.rental_facility.RentalFacilityItem.TextBlock rentalFacility = mRentalFacility;
    // The margin is a boxed Integer, so with a null block it reaches setMarginTopRes as null
    // rather than 0.
    java.lang.Integer rentalFacilityMarginTopRes = null;
    // The text is a CharSequence rather than a String, so styled text can pass straight to the
    // secondary view.
    java.lang.CharSequence rentalFacilityText = null;
    java.lang.String rentalFacilityHeading = null;
    boolean rentalFacilityTextIsNull = false;

    if ((dirtyFlags & 0x3L) != 0) {

        if (rentalFacility != null) {
          // read rentalFacility.marginTopRes
          rentalFacilityMarginTopRes = rentalFacility.getMarginTopRes();
          // read rentalFacility.heading
          rentalFacilityHeading = rentalFacility.getHeading();
          // read rentalFacility.text
          rentalFacilityText = rentalFacility.getText();
        }

        // read rentalFacility.text == null
        rentalFacilityTextIsNull = (rentalFacilityText) == (null);
    }
    // Example: setRentalFacility with a block whose text is null sets the flags to 0x1. 0x1 & 0x3
    // is nonzero, so the heading and margin are applied, the secondary view's text is cleared and
    // the view is made gone.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.primaryView, rentalFacilityHeading);
      ViewBindingUtils.setMarginTopRes(this.rootLayout, rentalFacilityMarginTopRes);
      TextViewBindingAdapter.setText(this.secondaryView, rentalFacilityText);
      ViewBindingUtils.setGone(this.secondaryView, rentalFacilityTextIsNull);
    }
  }
}
