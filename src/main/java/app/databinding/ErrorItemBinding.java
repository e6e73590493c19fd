/*
 * Binds an error item and a click listener onto an icon, a message text and a retry button. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and writes only the views whose inputs changed. Bit 0x1 is
 * the listener, 0x2 is the item, and 0x4 is the full refresh set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorItemBinding extends ErrorItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ErrorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: slot 0 is the root layout and slots 1 to 3 are the icon,
    // message and retry button, which the private constructor casts in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ErrorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The views' tags are cleared once the array is built; setRootTag then marks the root with
    // this binding.
    this.iconView.setTag(null);
    this.messageView.setTag(null);
    this.retryButton.setTag(null);
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Queues the first full pass so that the views show the current item and listener from the
    // start.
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
    if (7995407 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (7995393 == variableId) {
      setErrorItem((nl.dralara.features.ui.home.HomeItem.ErrorItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setErrorItem(@Nullable nl.dralara.features.ui.home.HomeItem.ErrorItem ErrorItem) {
    this.mErrorItem = ErrorItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995407);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and resetting the flags in one lock means a setter that runs during this pass sets a
    // fresh bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    nl.dralara.features.ui.home.HomeItem.ErrorItem errorItem = this.mErrorItem;
    java.lang.String errorItemDescriptionText = null;
    int errorItemIconId = 0;

    // 0x6 is the item bit plus the full refresh bit. After setErrorItem alone the flags are 0x2,
    // and 0x2 & 0x6 = 2, so the icon and text update while the retry button is left as it is.
    long dirtyFlagsOrNotBinding = dirtyFlags & 0x6L;
    if (dirtyFlagsOrNotBinding != 0) {
        // With a null item the icon id stays 0 and the text stays null, and both are still written
        // to the views.
        if (errorItem != null) {
          errorItemIconId = errorItem.getIcon();
          errorItemDescriptionText = errorItem.getMessage();
        }
    }
    if ((dirtyFlagsOrNotBinding) != 0) {
        nl.dralara.commons.ui.ViewBindingUtils.setSrcCompat(this.iconView, errorItemIconId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, errorItemDescriptionText);
    }
    // 0x5 is the listener bit plus the full refresh bit. The first pass after invalidateAll (0x4)
    // therefore also attaches the listener, even when it is null.
    if ((dirtyFlags & 0x5L) != 0) {
      this.retryButton.setOnClickListener(clickListener);
    }
  }
}
