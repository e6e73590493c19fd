/*
 * Pushes an AdvertisementData value into a single AdvertisementView through Android data binding.
 * setAdvertisement stores the value in the inherited field, sets a dirty bit and asks for a
 * rebind. executeBindings later takes those bits under the same lock and hands the stored value to
 * the view. The constructor ends with invalidateAll, so the first pass runs even before any value
 * is set and then passes null.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.AdvertisementData;
import nl.dralara.ui.components.AdvertisementView;

public class AdvertisementBinding extends AdvertisementBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final AdvertisementView advertisementView;

  /**
   * Bit 0x1 marks a changed advertisement and 0x2 a full rebind. Starting at -1 leaves every bit
   * set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public AdvertisementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdvertisementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.advertisementView = (AdvertisementView)bindings[0];
    this.advertisementView.setTag(null);
    // set this as root tag, to find what this binding is from view
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setAdvertisement(@Nullable AdvertisementData Advertisement) {
    this.mAdvertisement = Advertisement;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8060928);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (8060928 == variableId) {
      setAdvertisement((AdvertisementData)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setter called during this pass sets
      // fresh bits for the next pass instead of losing them. Example: flags of 0x3, from
      // invalidateAll plus setAdvertisement, pass the mask 3 below.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdvertisementData advertisement = this.mAdvertisement;

    if ((dirtyFlags & 3) != 0) {
      this.advertisementView.setAdvertisement(advertisement);
    }
  }
}
