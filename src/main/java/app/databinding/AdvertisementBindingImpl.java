/*
 * Binds one AdvertisementData value to the layout's single root view. setAdvertisement stores the
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings later reads
 * and clears the dirty bits in one locked step, and copies the value into the view only when a
 * relevant bit is set. The constructor calls invalidateAll, so the first pass always pushes the
 * current value, even when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdvertisementBindingImpl extends AdvertisementBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final nl.dralara.ui.components.AdvertisementView mboundView0;

  /**
   * Every bit is set here until the constructor's invalidateAll replaces the value with 0x2 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;

  public AdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root is the only bound view, so only one binding slot is mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (nl.dralara.ui.components.AdvertisementView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing, so a pending 0x1 is dropped; that does no harm, because
        // 0x2 alone passes the 0x3 check in executeBindings.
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
    // Only this id is accepted, and it is the same id that setAdvertisement notifies. Any other id
    // returns false and changes nothing.
    if (7995392 == variableId) {
      setAdvertisement((app.ads.AdvertisementData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdvertisement(@Nullable app.ads.AdvertisementData Advertisement) {
    this.mAdvertisement = Advertisement;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995392);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together means a setter that runs during this pass sets its
      // bit again and triggers another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.ads.AdvertisementData advertisement = mAdvertisement;

    // The mask 0x3 covers a new advertisement (0x1) and a full invalidate (0x2). For example,
    // right after construction the flags are 0x2, so a null advertisement is still pushed to the
    // view.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setAdvertisement(advertisement);
    }
  }
  /* flag mapping
      flag 0 (0x1L): advertisement
      flag 1 (0x2L): null
    flag mapping end*/
}
