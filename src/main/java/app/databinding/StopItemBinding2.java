/*
 * Binds a stop row in the home list: a MaterialCardView whose label, icon and transition name come
 * from a stop item, and whose click listener is set on the whole card. Each setter stores its
 * value, sets its dirty bit and schedules a rebind. executeBindings then snapshots and clears the
 * bits and applies only the parts whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.features.ui.home.HomeItem;

public class StopItemBinding2 extends StopItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView mboundView0;

  /**
   * The bits are 0x1 for the stop item, 0x2 for the click listener and 0x4 for a full
   * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public StopItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (IconView) bindings[2]
            , (TextView) bindings[1]
            );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.label.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for an id it does not handle, so the caller knows the variable was not set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (7995393 == variableId) {
        setStopItem((HomeItem.StopItem) variable);
      }
      else if (7995412 == variableId) {
        setClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setStopItem(HomeItem.StopItem StopItem) {
    this.mStopItem = StopItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7995412);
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
    String stopItemIdText = null;
    String stopItemIcon = null;
    long stopItemId = 0;
    String stopItemDisplayLabel = null;
    HomeItem.StopItem stopItem = mStopItem;
    View.OnClickListener clickListener = mClickListener;

    // Mask 0x5 matches a new stop item or a full invalidation. After only setClickListener the
    // flags are 0x2, so this block and the view updates below are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      if (stopItem != null) {
        stopItemId = stopItem.getId();
        stopItemIcon = stopItem.getIcon();
        stopItemDisplayLabel = stopItem.getDisplayLabel();
      }
      // With a null item the id stays 0, so the transition name becomes "0" and the icon and label
      // are given null.
      stopItemIdText = Long.toString(stopItemId);
    }
    // Mask 0x6 matches a new listener or a full invalidation. A setStopItem alone gives 0x1, so
    // the card's listener is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // setTransitionName needs API 21
      if (getBuildSdkInt() >= 21) this.mboundView0.setTransitionName(stopItemIdText);
      this.icon.setIcon(stopItemIcon);
      TextViewBindingAdapter.setText(this.label, stopItemDisplayLabel);
    }
  }
}
