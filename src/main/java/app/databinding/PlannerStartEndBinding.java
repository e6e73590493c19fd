/*
 * Binds the planner's start and end row: a ConstraintLayout holding a start button and icon and an
 * end button and icon. mapBindings fills five slots, the root at 0 and the four children at the
 * positions given in the id table, and the constructor passes them to the base class. No variables
 * are bound, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.R;

public class PlannerStartEndBinding extends PlannerStartEndBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.planner_start, 1);
    sViewsWithIds.put(R.id.planner_start_ic, 2);
    sViewsWithIds.put(R.id.planner_end, 3);
    sViewsWithIds.put(R.id.planner_end_ic, 4);
  }

  private long mDirtyFlags = -1L;

  public PlannerStartEndBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PlannerStartEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes end before start, so slots 3 and 4 feed endButton and endIcon, and slots 1
    // and 2 feed startButton and startIcon.
    super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
    // This refers to the base field holding the root layout, not to the constructor's view
    // parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
