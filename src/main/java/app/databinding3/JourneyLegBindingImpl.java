/*
 * Binds a RentalLocationItem and an optional click listener to a row inside a ConstraintLayout:
 * title, availability icon, divider, leg line and subtitle. Setters record changes as bits in
 * mDirtyFlags and request a rebind: 0x1 for the leg, 0x2 for the listener and 0x4 for a full
 * refresh. executeBindings takes those bits and updates only the views each bit touches. During a
 * pass it also adds 0x10 when a listener is present or 0x8 when it is absent. That extra bit
 * chooses which dimension resource sets the container's minimum height.
 */
package app.databinding3;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.model.AvailabilityStatus;
import app.model.IconStyle;
import nl.dralara.commons.R;
import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLocationItem;

public class JourneyLegBindingImpl extends JourneyLegBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout container;

  private long mDirtyFlags = -1L;

  public JourneyLegBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are found. The private constructor hands slots 1 to 5 to the base class and keeps
    // slot 0 as the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private JourneyLegBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes title and slot 1 becomes subtitle, so this order has to agree with the
    // layout's numbering of its views.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[5]
        , (nl.dralara.commons.ui.components.LegLineView) bindings[4]
        , (android.widget.TextView) bindings[1]
    );
    this.title.setTag(null);
    this.icon.setTag(null);
    this.divider.setTag(null);
    this.legLine.setTag(null);
    this.subtitle.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies in both masks, 0x5 and 0x6, so a full refresh rewrites the leg views and the
      // click-dependent container state.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Two ids are accepted. Any other id returns false without touching state.
    if (7929867 == variableId) {
      setLeg((RentalLocationItem) variable);
    } else if (7929869 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLeg(@Nullable RentalLocationItem leg) {
    this.mLeg = leg;
    synchronized (this) {
      // Only bit 0x1 is set, so the next pass leaves the container's focus, height and click
      // wiring alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929867);
    super.requestRebind();
  }

  public void setOnClick(@Nullable View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized (this) {
      // Only bit 0x2 is set, so the next pass leaves the leg's texts, icon, divider and line
      // alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7929869);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so bits set by a setter during this pass
      // survive until the next one.
      mDirtyFlags = 0;
    }
    RentalLocationItem leg = mLeg;
    View.OnClickListener onClick = mOnClick;
    String legLabel = null;
    IconStyle legLegLine = null;
    AvailabilityStatus legAvailabilityStatus = null;
    String legAmount = null;
    String legAvailabilityContentDescription = null;
    boolean isDividerGone = false;
    boolean hasOnClick = false;
    Resources resources = null;
    float minTouchArea = 0f;
    float space0 = 0f;
    float containerMinHeight = 0f;

    // Mask 0x5 means the leg changed or everything is refreshing. A null leg leaves every value
    // null and the divider flag false, so the divider receives isDividerGone true.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean legDivider = false;
      if (leg != null) {
        legLabel = leg.getLabel();
        legLegLine = leg.getLine();
        legDivider = leg.getDivider();
        legAvailabilityStatus = leg.getAvailabilityStatus();
        legAmount = leg.getAmount();
        legAvailabilityContentDescription = leg.getAvailabilityContentDescription();
      }
      isDividerGone = !legDivider;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read onClick != null
      hasOnClick = onClick != null;
      if ((dirtyFlags & 0x6L) != 0) {
        if (hasOnClick) {
          // The bits 0x10 and 0x8 live only in the local copy and never reach mDirtyFlags. For
          // example, setOnClick(listener) gives 0x2, hasOnClick becomes true, the flags become
          // 0x12, and only min_touch_area is read.
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Resources are fetched only when one of the two dimension reads below will run. That
      // happens whenever the listener changed or a full refresh is pending.
      resources = getRoot().getContext().getResources();
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // read @dimen/min_touch_area
      if (resources != null) {
        minTouchArea = resources.getDimension(R.dimen.min_touch_area);
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // read @dimen/space_0
      if (resources != null) {
        space0 = resources.getDimension(R.dimen.space_0);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A clickable row takes the touch-area height and a row without a listener takes space_0.
      // The other dimension stays 0f because its bit was never set.
      containerMinHeight = hasOnClick ? minTouchArea : space0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The content description and the visible text both come from the leg. The title shows the
      // amount, and the subtitle shows the label.
      if (getBuildSdkInt() >= 4) {
        this.title.setContentDescription(legAvailabilityContentDescription);
      }
      TextViewBindingAdapter.setText(this.title, legAmount);
      ViewBindingUtils.setAvailabilityStatus(this.icon, legAvailabilityStatus);
      ViewBindingUtils.setGone(this.divider, isDividerGone);
      this.legLine.setLine(legLegLine);
      TextViewBindingAdapter.setText(this.subtitle, legLabel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Focusability, minimum height and the listener are written together, so the container is
      // focusable only while it has a listener. The hasOnClick argument also sets its clickable
      // state.
      this.container.setFocusable(hasOnClick);
      ViewBindingUtils.setMinHeight2(this.container, containerMinHeight);
      ViewBindingAdapter.setOnClick(this.container, onClick, hasOnClick);
    }
  }
}
