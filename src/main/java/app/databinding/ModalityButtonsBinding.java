/*
 * Binds the planner's transport-mode selector: a ConstraintLayout with a button and a check icon
 * for each of bus, train, tram, subway and ferry. The static id table tells mapBindings which slot
 * each view goes into, and the private constructor hands those slots to the base class's fields.
 * No variables or expressions are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.dralara.features.R;

public class ModalityButtonsBinding extends ModalityButtonsBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 10 pair each button with its check icon; train, for example, uses slots 3 and 4.
   * Slot 0 is left for the root, which is why the array holds 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.planner_modality_bus, 1);
    sViewsWithIds.put(R.id.planner_modality_bus_check, 2);
    sViewsWithIds.put(R.id.planner_modality_train, 3);
    sViewsWithIds.put(R.id.planner_modality_train_check, 4);
    sViewsWithIds.put(R.id.planner_modality_tram, 5);
    sViewsWithIds.put(R.id.planner_modality_tram_check, 6);
    sViewsWithIds.put(R.id.planner_modality_subway, 7);
    sViewsWithIds.put(R.id.planner_modality_subway_check, 8);
    sViewsWithIds.put(R.id.planner_modality_ferry, 9);
    sViewsWithIds.put(R.id.planner_modality_ferry_check, 10);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ModalityButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ModalityButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in table order. Ferry's
    // button and icon come from slots 9 and 10 yet fill the third and fourth parameters,
    // ferryButton and ferryCheck. Any change to the table needs these indices changed to match.
    super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[9]
            , (ImageView) bindings[10]
            , (MaterialButton) bindings[7]
            , (ImageView) bindings[8]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[4]
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[6]
            );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
