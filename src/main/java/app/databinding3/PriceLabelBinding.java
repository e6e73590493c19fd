/*
 * Binds a price section label. setPriceItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings writes the item's title into the label. invalidateAll sets bit 0x2
 * instead; the single mask 0x3 covers both bits, so either path rewrites the label.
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

public class PriceLabelBinding extends PriceLabelBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PriceLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two tagged views are collected: the root LinearLayout at index 0 and the label at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private PriceLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with the full-refresh bit; the constructor relies on this so
      // the first pass sets the label.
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
    // Only the one item id is accepted; any other id returns false.
    if (7929862 == variableId) {
      setPriceItem((nl.dralara.journey.ui.price.PriceItem.PriceSectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPriceItem(@Nullable nl.dralara.journey.ui.price.PriceItem.PriceSectionItem priceItem) {
    this.mPriceItem = priceItem;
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
    // Taking and zeroing the bits under the lock lets a setter that runs mid-pass queue another
    // pass rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String priceItemTitle = null;
    nl.dralara.journey.ui.price.PriceItem.PriceSectionItem priceItem = mPriceItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item gives a null title, which is still written and so clears the label text.
        if (priceItem != null) {
          // read priceItem.title
          priceItemTitle = priceItem.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, priceItemTitle);
    }
  }
}
