/*
 * Data binding for the home screen's bottom section, a FrameLayout root that includes the tagline
 * layout as a nested binding. The public constructor maps the view tree into a two-slot array,
 * wires the included binding in as a contained child and marks everything dirty. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all forwarded to the
 * tagline binding. The item variable is accepted but not used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.dralara.features.R;
import nl.dralara.features.ui.home.HomeItem;

public class HomeBottomBinding extends HomeBottomBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are two slots: index 0 is the root FrameLayout and index 1 receives the included
    // tagline binding, as listed in setIncludes for the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"view_home_bottom_tagline"},
            new int[] {1},
            new int[] {R.layout.view_home_bottom_tagline});
    sViewsWithIds = null;
  }

  private final FrameLayout mboundView0;
  private final TaglineBindingBase mboundView01;

  private long mDirtyFlags = -1L;

  public HomeBottomBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HomeBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            );
    this.mboundView01 = (TaglineBindingBase) bindings[1];
    // Registering the tagline as a contained binding links it to this one, so it is bound during
    // this binding's own pass through executeBindingsOn.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included tagline also counts, so a caller checking this binding sees the
    // child's state as well.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (7995393 == variableId) {
        setItem((HomeItem.BottomTagLineItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // Nothing in this layout is bound to the item.
  public void setItem(HomeItem.BottomTagLineItem Item) {
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before the child is bound, so an invalidation arriving
    // during the pass marks the binding dirty again rather than being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }
}
