/*
 * Binds a planner section header item and a click listener onto a row with an icon and a title.
 * Each setter stores its value, sets one bit and requests a rebind. executeBindings takes and
 * clears the bits and refreshes only what changed. Bit 0x1 is the item, 0x2 the listener, and 0x4
 * the full refresh from invalidateAll. An item with empty text hides the whole row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlannerItemBinding2 extends PlannerItemBaseBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView iconView;

  private long mDirtyFlags = -1L;

  public PlannerItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: slot 0 is the root layout, slot 1 the title and slot 2 the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PlannerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    final @NonNull ConstraintLayout boundRoot = (ConstraintLayout) bindings[0];
    this.mboundView0 = boundRoot;
    this.mboundView0.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[2];
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.setRootTag(root);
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
    if (7995393 == variableId) {
      setRouteItem((nl.dralara.features.ui.planner.PlannerListItem.MoreSectionHeaderItem) variable);
    }
    else if (7995398 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRouteItem(@Nullable nl.dralara.features.ui.planner.PlannerListItem.MoreSectionHeaderItem RouteItem) {
    this.mRouteItem = RouteItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7995398);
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
    nl.dralara.features.ui.planner.PlannerListItem.MoreSectionHeaderItem routeItem = this.mRouteItem;
    android.view.View.OnClickListener clickListener = this.mClickListener;
    int TextResVisibilityViewGONEViewVISIBLE = 0;
    java.lang.String routeItemTextRes = null;
    int routeItemIconId = 0;

    // 0x5 is the item bit plus the full refresh bit. After setRouteItem alone the flags are 0x1,
    // and 0x1 & 0x5 = 1, so the root's visibility, the icon and the title update while the click
    // listener is not touched.
    long dirtyFlagsAndNotBinding = dirtyFlags & 0x5L;
    if (dirtyFlagsAndNotBinding != 0) {
        // With a null item the visibility stays 0, which equals View.VISIBLE. Icon id 0 and null
        // text are then written to the views.
        if (routeItem != null) {
          // Empty text sets the root to GONE, so the row takes no space; any other text shows it.
          TextResVisibilityViewGONEViewVISIBLE = routeItem.getText().isEmpty() ? View.GONE : View.VISIBLE;
          routeItemIconId = routeItem.getIcon();
          routeItemTextRes = routeItem.getText();
        }
    }

    if ((dirtyFlagsAndNotBinding) != 0) {
        this.mboundView0.setVisibility(TextResVisibilityViewGONEViewVISIBLE);
        nl.dralara.commons.ui.ViewBindingUtils.setSrcCompat(this.iconView, routeItemIconId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, routeItemTextRes);
    }
    // 0x6 is the listener bit plus the full refresh bit. The listener is set on the root row, so a
    // tap anywhere on the row triggers it.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
  }
}
