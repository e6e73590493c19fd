/*
 * Binds a DetailItem.SubjectItem's header and body onto two text views in a LinearLayout via data
 * binding. setInfo stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later reads and clears the bits and writes both texts, using null for each when no item is set.
 * The constructor's invalidateAll ensures one full pass before any item arrives.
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

public class DisturbanceInfoBinding extends DisturbanceInfoBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView summaryText;

  @NonNull
  private final TextView titleText;

  private long dirtyFlags = -1L;

  public DisturbanceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The constructor reads the root layout at index 0 and the two text views at indexes 1 and 2
    // of the array that mapBindings returns.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DisturbanceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clearing each tag removes the marker that mapBindings used to locate the view.
    this.rootLayout.setTag(null);
    this.summaryText = (TextView)bindings[1];
    this.summaryText.setTag(null);
    this.titleText = (TextView)bindings[2];
    this.titleText.setTag(null);
    // set this as root tag, to find what this binding is from view
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setInfo(@Nullable DetailItem.SubjectItem Info) {
    this.mInfo = Info;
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
    // Any other id returns false without touching state. A value of the wrong type fails at the
    // cast with ClassCastException, while null is accepted and clears the item.
    if (8060929 == variableId) {
      setInfo((DetailItem.SubjectItem)variable);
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
    DetailItem.SubjectItem info = this.mInfo;
    java.lang.String infoHeader = null;
    java.lang.String infoBody = null;

    // Mask 3 covers the item bit 0x1 and the full-rebind bit 0x2. Example: with only invalidateAll
    // pending, flags are 0x2 and 0x2 & 3 = 2, so both texts are rewritten, to null if no item is
    // set.
    if ((dirtyFlags & 3) != 0
        && (info != null)) {
      infoBody = info.getBody();
      infoHeader = info.getHeader();
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.summaryText, infoHeader);
      TextViewBindingAdapter.setText(this.titleText, infoBody);
    }
  }
}
