/*
 * Binds a leg advertisement row. Each setter stores the ad listener or the detail item, sets a
 * dirty bit and requests a rebind. executeBindings later copies only the changed values into the
 * ad view and the leg line view. Bit 0x1 marks the listener, 0x2 the item and 0x4 a full refresh,
 * and the constructor starts with 0x4 so the first pass writes everything. Flag reads and writes
 * are synchronized on the binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.ui.components.AdvertisementView;

public class DetailAdBinding extends DetailAdBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public DetailAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three tagged views into an array by index: root layout 0, ad view 1
    // and leg line view 2. No included layouts or id-only views are mapped, hence the two null
    // tables.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private DetailAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (AdvertisementView) bindings[1]
      , (LegLineView) bindings[2]
      );
    this.advertisementView.setTag(null);
    this.legLineView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces any pending bits with the full-refresh bit, which
      // both masks in executeBindings include.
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
    // Unknown ids return false, so the caller can tell that the variable does not belong to this
    // layout.
    if (7929856 == variableId) {
      setAdListener((app.ads.AdvertisementCallback) variable);
    }
    else if (7929862 == variableId) {
      setDetailItem((nl.dralara.journey.ui.detail.JourneyDetailItem.LegAdvertisementItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdListener(@Nullable app.ads.AdvertisementCallback adListener) {
    this.mAdListener = adListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929856);
    super.requestRebind();
  }

  public void setDetailItem(
      @Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.LegAdvertisementItem detailItem) {
    this.mDetailItem = detailItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    // Taking and zeroing the flags in one locked step means a setter that runs during this pass
    // sets a fresh bit and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.ads.AdvertisementCallback adListener = mAdListener;
    app.ads.AdvertisementData detailItemAdvertisement = null;
    app.model.IconStyle detailItemLegLine = null;
    nl.dralara.journey.ui.detail.JourneyDetailItem.LegAdvertisementItem detailItem = mDetailItem;

    // 0x6 covers the item bit and the full refresh. Example: after only setAdListener the flags
    // are 0x1, so 0x1 & 0x6 is 0 and the ad and leg line are left as they were, while 0x1 & 0x5
    // rebinds the listener.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null item leaves both values null, and those nulls are still passed to the views
        // below.
        if (detailItem != null) {
          // read detailItem.advertisement
          detailItemAdvertisement = detailItem.getAdvertisement();
          // read detailItem.legLine
          detailItemLegLine = detailItem.getLegLine();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.advertisementView.setAdvertisement(detailItemAdvertisement);
      this.legLineView.setLine(detailItemLegLine);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.advertisementView.setAdvertisementLoadedListener(adListener);
    }
  }
}
