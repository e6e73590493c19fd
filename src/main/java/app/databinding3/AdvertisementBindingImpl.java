/*
 * Binds one AdvertisementItem to a framed row that holds an advertisement view between two
 * dividers. setAdvertisement and invalidateAll record what changed as bits in mDirtyFlags, under
 * the object lock, and then ask for a rebind. Later, executeBindings takes those bits, clears
 * them, reads the item and pushes its advertisement and separator visibility into the views. Bit
 * 0x1 marks a new item and bit 0x2 marks a full refresh. Either bit sends a pass through the 0x3
 * mask, so both lead to the same writes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.AdvertisementData;
import nl.dralara.journey.ui.detail.JourneyDetailItem.AdvertisementItem;
import nl.dralara.commons.ui.ViewBindingUtils;

public class AdvertisementBindingImpl extends AdvertisementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout container;
  @NonNull
  private final android.view.View topDivider;
  @NonNull
  private final nl.dralara.ui.components.AdvertisementView advertisementView;
  @NonNull
  private final android.view.View bottomDivider;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with 0x2,
   * so the first pass after construction writes every view.
   */
  private long mDirtyFlags = -1L;

  public AdvertisementBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Finds four views under root. The private constructor casts slots 0 to 3 of the returned
    // array to container, top divider, advertisement view and bottom divider, so that order has to
    // match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdvertisementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields are registered, so onFieldChange has nothing to react to and
    // returns false.
    super(bindingComponent, root, 0
    );
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.topDivider = (android.view.View) bindings[1];
    this.topDivider.setTag(null);
    this.advertisementView = (nl.dralara.ui.components.AdvertisementView) bindings[2];
    this.advertisementView.setTag(null);
    this.bottomDivider = (android.view.View) bindings[3];
    this.bottomDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so any bits already pending are folded into one full refresh.
      // 0x2 lies inside the 0x3 mask that executeBindings tests.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit, including the refresh bit set at construction, means the views have not
      // yet caught up with the data.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this one variable id is handled. Any other id returns false and changes nothing, and a
    // value of the wrong type fails at the cast.
    if (7929862 == variableId) {
      setAdvertisement((AdvertisementItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdvertisement(@Nullable AdvertisementItem advertisement) {
    this.mAdvertisement = advertisement;
    synchronized (this) {
      // ORs in the bit rather than assigning it, so a refresh already pending is kept. The next
      // pass then rereads mAdvertisement.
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
    // Copies and clears the flags in one locked step, so a setter that runs during this pass
    // leaves its bit for the next pass instead of having it wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AdvertisementItem advertisement = mAdvertisement;
    AdvertisementData advertisementAdvertisement = null;
    boolean advertisementShowSeparatorsNot = false;

    // With a null item, the advertisement stays null and showSeparators stays false, so both
    // dividers receive true and the advertisement view receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean advertisementShowSeparators = false;
      if (advertisement != null) {
        // read advertisement.advertisement
        advertisementAdvertisement = advertisement.getAdvertisement();
        // read advertisement.showSeparators
        advertisementShowSeparators = advertisement.getShowSeparators();
      }
      // read !advertisement.showSeparators
      advertisementShowSeparatorsNot = !advertisementShowSeparators;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both dividers receive the same negated flag, so they always change together.
      ViewBindingUtils.setGone(this.topDivider, advertisementShowSeparatorsNot);
      this.advertisementView.setAdvertisement(advertisementAdvertisement);
      ViewBindingUtils.setGone(this.bottomDivider, advertisementShowSeparatorsNot);
    }
  }
}
