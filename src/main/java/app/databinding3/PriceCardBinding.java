/*
 * Binds a price card: the bottom price item fills the two text views and the icon, and a click
 * listener is attached to the whole card. Setters store a value, set its dirty bit (0x1 for the
 * item, 0x2 for the listener) and request a rebind. executeBindings reads and clears the bits and
 * rewrites only the views tied to the changed value. The constructor sets the full-refresh bit
 * 0x4, which both masks include, so the first pass fills every view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.commons.ui.ViewBindingUtils;

public class PriceCardBinding extends PriceItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PriceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged views are collected; index 0 is the root layout, and indexes 1 to 3 go to the
    // base class as its text and image views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private PriceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.image.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // The item and the listener have separate ids; any other id returns false without changing
    // state.
    if (7929862 == variableId) {
      setPriceItem((nl.dralara.journey.ui.price.PriceItem.PriceBottomItem) variable);
    }
    else if (7929869 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPriceItem(@Nullable nl.dralara.journey.ui.price.PriceItem.PriceBottomItem priceItem) {
    this.priceItem = priceItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929862);
    super.requestRebind();
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7929869);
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
    nl.dralara.journey.ui.price.PriceItem.PriceBottomItem priceItem = this.priceItem;
    java.lang.String priceItemTitle = null;
    // With no item, the icon stays 0 and both strings stay null, and these defaults are still
    // applied to the views.
    int priceItemIcon = 0;
    boolean priceItemSubHeaderIsNull = false;
    java.lang.String priceItemSubHeader = null;
    android.view.View.OnClickListener clickListener = this.clickListener;

    // 0x5 means the item changed or a full refresh is due; the null check on subHeader is made
    // here so that visibility and text come from the same read.
    if ((dirtyFlags & 0x5L) != 0) {

        if (priceItem != null) {
          // read priceItem.title
          priceItemTitle = priceItem.getTitle();
          // read priceItem.icon
          priceItemIcon = priceItem.getIcon();
          // read priceItem.subHeader
          priceItemSubHeader = priceItem.getSubHeader();
        }

        // read priceItem.subHeader == null
        priceItemSubHeaderIsNull = (priceItemSubHeader) == (null);
    }
    // Example: after setClickListener alone the flags are 0x2. 0x2 & 0x6 reattaches the listener
    // to the root, while 0x2 & 0x5 is 0, so the texts and the icon are untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The title view carries the sub header and is hidden when it is null; the subtitle view
      // carries the item's title.
      ViewBindingUtils.setGone(this.title, priceItemSubHeaderIsNull);
      TextViewBindingAdapter.setText(this.title, priceItemSubHeader);
      ViewBindingUtils.setSrcCompat(this.image, priceItemIcon);
      TextViewBindingAdapter.setText(this.subtitle, priceItemTitle);
    }
  }
}
