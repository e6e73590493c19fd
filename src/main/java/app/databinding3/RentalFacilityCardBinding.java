/*
 * Binds a single rental facility row. The item's start and end fill two text views held only here,
 * and its text fills the inherited title, which is hidden when that text is null.
 * setRentalFacility marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings runs all four
 * view updates whenever either bit is set, under the single mask 0x3.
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

public class RentalFacilityCardBinding extends FacilityHeaderBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  // views
  @NonNull
  private final LinearLayout container;

  /**
   * Both text views are private to this class, unlike the title, which the base class exposes.
   */
  @NonNull
  private final TextView primaryText;

  @NonNull
  private final TextView secondaryText;

  private long mDirtyFlags = -1L;

  public RentalFacilityCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged views: index 0 is the container, 1 and 2 are the start and end texts, and 3 is
    // the title passed to the base.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private RentalFacilityCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.primaryText = (TextView) bindings[1];
    this.primaryText.setTag(null);
    this.secondaryText = (TextView) bindings[2];
    this.secondaryText.setTag(null);
    this.title.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7929862 == variableId) {
      setRentalFacility((nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SingleRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRentalFacility(@Nullable nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SingleRow rentalFacility) {
    // The row is stored in the base's header field, which is the one executeBindings reads.
    this.mHeader = rentalFacility;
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
    // Bits are read and cleared together under the lock, so a setter running during this pass
    // leaves a bit for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SingleRow rentalFacility = mHeader;
    java.lang.String rentalFacilityText = null;
    java.lang.String rentalFacilityStart = null;
    java.lang.String rentalFacilityEnd = null;
    boolean rentalFacilityTextIsNull = false;

    // Example: after setRentalFacility the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
    // view updates run. With a null row, start, end and text are all null and the title ends up
    // gone.
    if ((dirtyFlags & 0x3L) != 0) {

        if (rentalFacility != null) {
          // read rentalFacility.start
          rentalFacilityStart = rentalFacility.getStart();
          // read rentalFacility.end
          rentalFacilityEnd = rentalFacility.getEnd();
          // read rentalFacility.text
          rentalFacilityText = rentalFacility.getText();
        }

        // read rentalFacility.text == null
        rentalFacilityTextIsNull = (rentalFacilityText) == (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, rentalFacilityStart);
      TextViewBindingAdapter.setText(this.secondaryText, rentalFacilityEnd);
      // Text is written before visibility, so the title's text is cleared even when the view is
      // being hidden.
      TextViewBindingAdapter.setText(this.title, rentalFacilityText);
      ViewBindingUtils.setGone(this.title, rentalFacilityTextIsNull);
    }
  }
}
