/*
 * Concrete binding for the planner extra-options layout, whose own work is only coordinating its
 * two included layouts. At construction mapBindings walks the inflated hierarchy once and uses an
 * include table and an id table to fill a 15-slot array. The slots are passed to the parent
 * constructor, and the via and modality bindings are registered as contained bindings. The long
 * mask mDirtyFlags records pending work: invalidateAll sets the "all" bit and invalidates both
 * includes, and the field-change callbacks set one bit per include. executeBindings clears the
 * mask and runs the two included bindings, since this layout binds no values of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import nl.dralara.features.R;

public class PlannerExtraOptionsBindingImpl extends PlannerExtraOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The size 15 equals the number of binding slots: 0 is the MotionLayout, 1 the
        // ConstraintLayout holding the includes, 2 and 3 the includes, and 4 to 14 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit inside slot 1; view_planner_via lands in slot 2 and
        // view_planner_modality in slot 3, the indices the constructor casts to
        // PlannerViaItemBinding and ModalityButtonsBindingBase.
        sIncludes.setIncludes(1,
                new String[] {"view_planner_via", "view_planner_modality"},
                new int[] {2, 3},
                new int[] {R.layout.view_planner_via, R.layout.view_planner_modality});
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot where mapBindings stores that view; the constructor reads
        // the same indices, so both sides must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planner_shim, 4);
        sViewsWithIds.put(R.id.planner_options_click_catcher, 5);
        sViewsWithIds.put(R.id.planner_options_button, 6);
        sViewsWithIds.put(R.id.planner_lessWalking_ic, 7);
        sViewsWithIds.put(R.id.planner_lessWalking_label, 8);
        sViewsWithIds.put(R.id.planner_lessWalking_switch, 9);
        sViewsWithIds.put(R.id.planner_planAccessible_ic, 10);
        sViewsWithIds.put(R.id.planner_planAccessible_label, 11);
        sViewsWithIds.put(R.id.planner_planAccessible_switch, 12);
        sViewsWithIds.put(R.id.planner_interchange_time_label, 13);
        sViewsWithIds.put(R.id.planner_interchange_seekbar, 14);
    }


    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to the "all" bit.
     */
    private long mDirtyFlags = -1L;

    public PlannerExtraOptionsBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Fills the 15 slots in one pass over the hierarchy before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlannerExtraOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 for the modality include and 1 for the via include, matching the
        // dispatch in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
                , (android.widget.SeekBar) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
                , (ModalityButtonsBindingBase) bindings[3]
                , (MaterialButton) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
                , (android.view.View) bindings[4]
                , (PlannerViaItemBinding) bindings[2]
                );
        // Clears the tags of the two container views found through layout tags, then setRootTag
        // records this binding on the root.
        this.rootLayout.setTag(null);
        this.motionLayout.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.modalityLayout);
        setContainedBinding(this.viaLayout);
        setRootTag(root);
        // Marks everything dirty so the first rebind also executes both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any per-include bits are replaced by the single "all"
            // bit 0x4; any non-zero value still counts as pending.
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well; otherwise they would keep their own clean state
        // and skip their views on the next pass.
        viaLayout.invalidateAll();
        modalityLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viaLayout.hasPendingBindings()) {
            return true;
        }
        if (modalityLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the modality include and 1 the via include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onModalityLayoutChanged((ModalityButtonsBindingBase) object, fieldId);
            case 1 :
                return onViaLayoutChanged((PlannerViaItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the included binding changed as a whole
    private boolean onModalityLayoutChanged(ModalityButtonsBindingBase ModalityLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids return false and trigger no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViaLayoutChanged(PlannerViaItemBinding ViaLayout, int fieldId) {
        // Same handling as the modality include, but it records bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so both includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viaLayout.setLifecycleOwner(lifecycleOwner);
        modalityLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the includes execute; a change arriving meanwhile sets a bit
        // again and is handled on the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the via include's pending bindings first, then the modality include's.
        executeBindingsOn(viaLayout);
        executeBindingsOn(modalityLayout);
    }
    // flag mapping
    // flag 0 (0x1L): modalityLayout
    // flag 1 (0x2L): viaLayout
    // flag 2 (0x4L): all
}
