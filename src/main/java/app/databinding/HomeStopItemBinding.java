/*
 * Binds a home stop item and two click listeners onto a card that shows a stop icon, a title and
 * two icon buttons. The setters store into fields inherited from StopItemBinding3, set a dirty bit
 * and request a rebind. executeBindings takes and clears the bits and writes only the views that
 * are affected. Bit 0x1 is the delete listener, 0x2 the edit listener, 0x4 the stop item, and 0x8
 * the full refresh set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nl.dralara.features.R;

public class HomeStopItemBinding extends StopItemBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the home_edit_stop_touch id to array slot 5, so that mapBindings places that view at
    // index 5 for the constructor's last cast.
    sViewsWithIds.put(R.id.home_edit_stop_touch, 5);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  private long mDirtyFlags = -1L;

  public HomeStopItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 6 slots. Slot 0 is the card root, slots 1 to 4 are the views that have
    // binding expressions, and slot 5 is the view mapped by id. They are passed to the superclass
    // in the order its parameter list fixes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeStopItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (nl.dralara.commons.ui.components.IconView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        );
    this.title.setTag(null);
    this.startIcon.setTag(null);
    this.endIcon.setTag(null);
    this.stopIcon.setTag(null);
    // The root card is kept in this class because the binding pass sets the card's transition name
    // and margin.
    final @NonNull MaterialCardView boundRoot = (MaterialCardView) bindings[0];
    this.mboundView0 = boundRoot;
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (7995414 == variableId) {
      setDeleteClickListener((android.view.View.OnClickListener) variable);
    }
    else if (7995413 == variableId) {
      setEditClickListener((android.view.View.OnClickListener) variable);
    }
    else if (7995393 == variableId) {
      setStopItem((nl.dralara.features.ui.home.HomeItem.StopItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStopItem(@Nullable nl.dralara.features.ui.home.HomeItem.StopItem StopItem) {
    // The item is stored in the inherited mStop field, which executeBindings reads.
    this.mStop = StopItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }
  public void setEditClickListener(@Nullable android.view.View.OnClickListener editClickListener) {
    // The edit listener is stored in the inherited secondary slot and the delete listener in
    // mClickListener. executeBindings reads these two slots back as the edit and delete listeners.
    this.mSecondaryClickListener = editClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7995413);
    super.requestRebind();
  }
  public void setDeleteClickListener(@Nullable android.view.View.OnClickListener deleteClickListener) {
    this.mClickListener = deleteClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995414);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener deleteClickListener = this.mClickListener;
    android.view.View.OnClickListener editClickListener = this.mSecondaryClickListener;
    java.lang.String transitionName = null;
    java.lang.String titleTitle = null;
    nl.dralara.features.ui.home.HomeItem.StopItem stopItem = this.mStop;
    java.lang.String iconIcon = null;
    long stopItemId = 0;

    // 0xc is the item bit plus the full refresh bit. After setStopItem alone the flags are 0x4,
    // and 0x4 & 0xc = 4, so the title, icon and transition name update while both click listeners
    // stay as they are.
    long dirtyFlagsAndNotBinding = dirtyFlags & 0xcL;
    if (dirtyFlagsAndNotBinding != 0) {
        // With a null item the title and icon stay null and the id stays 0, so the transition name
        // becomes "0".
        if (stopItem != null) {
          titleTitle = stopItem.getDisplayLabel();
          stopItemId = stopItem.getId();
          iconIcon = stopItem.getIcon();
        }

        // The item id becomes the card's transition name, so each card gets its own name as long
        // as the ids differ.
        transitionName = Long.toString(stopItemId);
    }

    if ((dirtyFlagsAndNotBinding) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTitle);
        this.stopIcon.setIcon(iconIcon);
      // setTransitionName exists only from API 21, so on older builds this step is skipped.
      if (getBuildSdkInt() >= 21) {
        this.mboundView0.setTransitionName(transitionName);
      }
    }
    // 0xa is the edit bit plus the full refresh bit; the edit listener goes on startIcon.
    if ((dirtyFlags & 0xaL) != 0) {
      this.startIcon.setOnClickListener(editClickListener);
    }
    // 0x9 is the delete bit plus the full refresh bit; the delete listener goes on endIcon.
    if ((dirtyFlags & 0x9L) != 0) {
      this.endIcon.setOnClickListener(deleteClickListener);
    }
    // flag 0x8 is only set by invalidateAll
    if ((dirtyFlags & 0x8L) != 0) {
      nl.dralara.commons.ui.ViewBindingUtils.setMarginTopRes(this.mboundView0, null);
    }
  }
}
