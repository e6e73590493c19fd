/*
 * Binds the buy-ticket row. setJourneyId and setOnClick store their values, mark dirty bit 0x1 and
 * ask for a rebind. executeBindings then sets the stored click listener on the price button
 * whenever bit 0x1 or the invalidate bit 0x2 is set. The mask is read and written under the object
 * monitor.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of cell_price_ticket: the buy-ticket button with the ticket's click listener (the journey id is taken as a variable but not shown).
 */
public class ButtonClickBindingImpl extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The button is found by id and stored at index 1; index 0 is the root, whose tag is simply
    // cleared.
    sViewsWithIds.put(nl.dralara.journey.R.id.price_buy_ticket, 1);
  }

  @NonNull
  public final com.google.android.material.button.MaterialButton priceBuyTicket;

  @Nullable
  private java.lang.String mJourneyId;
  @Nullable
  private android.view.View.OnClickListener mOnClick;

  private long mDirtyFlags = -1;

  public ButtonClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 2 slots: the root and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ButtonClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.priceBuyTicket = (com.google.android.material.button.MaterialButton) bindings[1];
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. It falls inside the 0x3 mask, so the first pass applies the
      // listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has consumed every dirty bit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The matching setter passes the same id to notifyPropertyChanged; any other id returns false.
    if (7929863 == variableId) {
      setJourneyId((java.lang.String) variable);
    }
    else if (7929869 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setJourneyId(@Nullable java.lang.String journeyId) {
    this.mJourneyId = journeyId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929863);
    super.requestRebind();
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      // Shares bit 0x1 with setJourneyId, so either setter makes the next pass reapply the
      // listener. Example: after only setJourneyId, dirty is 0x1, and since 0x1 & 0x3 ≠ 0 the
      // current mOnClick is set again.
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and resetting under the lock keeps changes made during the pass for the next one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // mOnClick is read at this point, so the latest stored listener is used; null removes the
      // previous one.
      this.priceBuyTicket.setOnClickListener(mOnClick);
    }
  }
}
