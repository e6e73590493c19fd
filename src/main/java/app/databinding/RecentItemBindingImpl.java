/*
 * Fills a recent-trip card from a recent item and a click listener. The card gets the item's
 * accessible text as content description, its id as transition name and the listener.
 * destinationTextView shows the item's from string and timeText1 its to string. Setters store a
 * value, set a dirty bit and request a rebind, and executeBindings snapshots and clears the mask,
 * then updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.R;
import nl.dralara.features.ui.home.HomeItem;

public class RecentItemBindingImpl extends RecentItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-mapped views take slots 3 to 5; slots 0 to 2 (card, destination text, time text) are
    // found through layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recent_location_cicle_image, 3);
    sViewsWithIds.put(R.id.recent_location_line, 4);
    sViewsWithIds.put(R.id.recent_location_square_image, 5);
  }

  /**
   * The root card, kept here because the base class exposes no field for it.
   */
  private final com.google.android.material.card.MaterialCardView mboundView0;

  /**
   * Starts with every bit set until invalidateAll narrows it to the "all" bit.
   */
  private long mDirtyFlags = -1L;

  public RecentItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 slots: the three tagged views plus the three with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.destinationTextView.setTag(null);
    this.timeText1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the "all" bit 0x4, which every mask test in executeBindings includes.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false; a value of the wrong type fails in the cast.
    if (7995393 == variableId) {
      setRecentItem((HomeItem.RecentItem) variable);
    }
    else if (7995406 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Marks bit 0x1 so the next pass refreshes the texts, content description and transition name.
   */
  public void setRecentItem(HomeItem.RecentItem RecentItem) {
    this.mRecentItem = RecentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }

  /**
   * Marks bit 0x2 so only the click listener is reassigned on the next pass.
   */
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7995406);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock; changes made during the pass mark the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Inputs are copied to locals so one pass uses a single consistent item and listener.
    HomeItem.RecentItem recentItem = mRecentItem;
    View.OnClickListener clickListener = mClickListener;
    java.lang.String recentItemRecentItemAccessible = null;
    java.lang.String recentItemFrom = null;
    java.lang.String recentItemIdString = null;
    java.lang.String recentItemTo = null;

    // 0x5 is the item bit 0x1 or the "all" bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null item the id stays 0, so the transition name is "0" and the three strings
        // stay null.
        long recentItemId = 0L;

        if (recentItem != null) {
          // read recentItem.recentItemAccessible
          recentItemRecentItemAccessible = recentItem.getRecentItemAccessible();
          // read recentItem.from
          recentItemFrom = recentItem.getFrom();
          // read recentItem.id
          recentItemId = recentItem.getId();
          // read recentItem.to
          recentItemTo = recentItem.getTo();
        }

        // read String.valueOf(recentItem.id)
        recentItemIdString = java.lang.String.valueOf(recentItemId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The content description is set behind an API 4 check and the transition name behind an API
      // 21 check.
      if (getBuildSdkInt() >= 4) {

        this.mboundView0.setContentDescription(recentItemRecentItemAccessible);
      }
      if (getBuildSdkInt() >= 21) {

        this.mboundView0.setTransitionName(recentItemIdString);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationTextView, recentItemFrom);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText1, recentItemTo);
    }
    // 0x6 is the listener bit 0x2 or the "all" bit, so the listener is set even when the item did
    // not change.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
  }
  // flag mapping
  // flag 0 (0x1L): RecentItem
  // flag 1 (0x2L): ClickListener
  // flag 2 (0x4L): all
}
