/*
 * Shows a DetailItem.TitleItem's title in one text view inside a LinearLayout via data binding.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and writes the title, or null when no item is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.disturbances.ui.disturbancedetail.DetailItem;

public class DisturbanceTitleBinding extends DisturbanceTitleBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * 0x1 flags a new item and 0x2 a full rebind. The constructor's invalidateAll turns the initial
   * -1 into 0x2.
   */
  private long dirtyFlags = -1L;

  public DisturbanceTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DisturbanceTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The title view at index 1 goes to the base class field before the root layout at index 0 is
    // taken here.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);

    this.titleText.setTag(null);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);

    // set this as root tag, to find what this binding is from view
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setItem(@Nullable DetailItem.TitleItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8060929);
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
    // Only this id is accepted; any other id returns false and leaves the item unchanged.
    if (8060929 == variableId) {
      setItem((DetailItem.TitleItem)variable);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    DetailItem.TitleItem item = this.mItem;

    // Either bit passes mask 3. A null item skips getTitle, so the view receives null text.
    if ((dirtyFlags & 3) != 0
        && (item != null)) {
      itemTitle = item.getTitle();
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
  }
}
