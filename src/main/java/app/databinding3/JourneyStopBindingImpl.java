/*
 * Binds a RentalLocationGroupItem and an optional click listener to a stop row inside a
 * ConstraintLayout: divider, leg line and a label with an end drawable. Changes are tracked as
 * bits in mDirtyFlags: 0x1 for the stop, 0x2 for the listener and 0x4 for a full refresh.
 * executeBindings takes those bits, clears them and updates only the affected views. During a pass
 * it adds 0x10 when a listener is present or 0x8 when there is none. That extra bit decides
 * whether the container's minimum height comes from min_touch_area or from space_0.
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

import app.model.IconStyle;
import nl.dralara.commons.R;
import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLocationGroupItem;

public class JourneyStopBindingImpl extends JourneyStopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout container;

  private long mDirtyFlags = -1L;

  public JourneyStopBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are found. Slots 3, 2 and 1 become divider, legLine and label, and slot 0 is kept
    // as the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private JourneyStopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (nl.dralara.commons.ui.components.LegLineView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.divider.setTag(null);
    this.legLine.setTag(null);
    this.label.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-refresh bit 0x4 is inside both masks, 0x5 and 0x6, so the next pass writes every
      // view.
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
    // Only the stop id and the listener id are handled. Other ids return false and leave the
    // binding unchanged.
    if (7929858 == variableId) {
      setStop((RentalLocationGroupItem) variable);
    } else if (7929869 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStop(@Nullable RentalLocationGroupItem stop) {
    this.mStop = stop;
    synchronized (this) {
      // Sets only the stop bit, so the container's click state is not rewritten on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929858);
    super.requestRebind();
  }

  public void setOnClick(@Nullable View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized (this) {
      // Sets only the listener bit, so the divider, line and label are not rewritten on the next
      // pass.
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
      // Copying and clearing under one lock keeps bits that setters add during this pass for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RentalLocationGroupItem stop = mStop;
    View.OnClickListener onClick = mOnClick;
    int stopChevron = 0;
    String stopContentDescription = null;
    String stopLabel = null;
    IconStyle stopLine = null;
    boolean stopDividerNot = false;
    boolean hasOnClick = false;
    Resources resources = null;
    float space0 = 0f;
    float minTouchArea = 0f;
    float containerMinHeight = 0f;

    // With a null stop, the chevron stays 0, the texts and line stay null and the divider flag
    // stays false, so the divider receives stopDividerNot true.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean stopDivider = false;
      if (stop != null) {
        stopDivider = stop.getDivider();
        stopLabel = stop.getLabel();
        stopChevron = stop.getChevron();
        stopContentDescription = stop.getContentDescription();
        stopLine = stop.getLine();
      }
      // read !stop.divider
      stopDividerNot = !stopDivider;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read onClick != null
      hasOnClick = onClick != null;
      if ((dirtyFlags & 0x6L) != 0) {
        if (hasOnClick) {
          // For example, after invalidateAll with no listener the flags are 0x4, hasOnClick is
          // false, 0x8 is added to give 0xC, and only space_0 is read.
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Resources are fetched only when one of the two dimension reads below is going to run.
      resources = getRoot().getContext().getResources();
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // read @dimen/space_0
      if (resources != null) {
        space0 = resources.getDimension(R.dimen.space_0);
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // read @dimen/min_touch_area
      if (resources != null) {
        minTouchArea = resources.getDimension(R.dimen.min_touch_area);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Picks the dimension whose bit was added above. The other dimension is still 0f.
      containerMinHeight = hasOnClick ? minTouchArea : space0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingUtils.setGone(this.divider, stopDividerNot);
      this.legLine.setLine(stopLine);
      TextViewBindingAdapter.setText(this.label, stopLabel);
      // The stop's chevron value goes to the label's end drawable. A null stop passes 0.
      ViewBindingUtils.setDrawableEnd(this.label, stopChevron, null);
      if (getBuildSdkInt() >= 4) {
        this.label.setContentDescription(stopContentDescription);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Focusable state, minimum height and listener are kept in step, so the container is
      // focusable and clickable only while a listener is set.
      this.container.setFocusable(hasOnClick);
      ViewBindingUtils.setMinHeight2(this.container, containerMinHeight);
      ViewBindingAdapter.setOnClick(this.container, onClick, hasOnClick);
    }
  }
}
