/*
 * Pushes a person-info list item into five views and keeps them in step with later calls to
 * setPersonInfo. The setter stores the model, sets dirty bit 0 under the instance lock and asks
 * for a rebind. executeBindings then takes and clears the flags. If bit 0 or the full-rebind bit
 * is set, it reads every model value and writes all five views together.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.ticketing.ui.ticketingpersoninfo.PersonInfoListItem;

/**
 * Binds a PersonInfoListItem to a name field, an email field, their clear buttons and an error label;
 * this layout has no static view ids, so every view comes from a tagged slot.
 */
public class TicketPersonInfoBindingImpl extends TicketPersonInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TicketPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: slot 0 the root layout, 1 the error text, 2 and 4 the two inputs,
        // 3 and 5 their clear buttons, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that let mapBindings find each view are cleared once the view is held, and
        // setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.clearNameButton.setTag(null);
        this.emailInput.setTag(null);
        this.clearEmailButton.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 mask below treats like a model
                // change, so the first bind fills every view.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id sets the model; any other id is ignored and reported as unset by returning
        // false.
        if (7667712 == variableId) {
            setPersonInfo((PersonInfoListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonInfo(@Nullable PersonInfoListItem PersonInfo) {
        this.mModel = PersonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667712);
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
        // localize variables for thread safety
        PersonInfoListItem model = this.mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelSurname = null;
        // Defaults of true mean a null model hides both clear buttons, since setVisible receives
        // the negation, while every text receives null.
        boolean modelIsFirstNameEmpty = true;
        boolean modelIsSurnameEmpty = true;
        java.lang.String modelFirstName = null;

        // Example: after setPersonInfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // five views are rewritten even when only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    modelTitle = model.getTitle();
                    modelIsFirstNameEmpty = model.isFirstNameEmpty();
                    modelIsSurnameEmpty = model.isSurnameEmpty();
                    modelSurname = model.getSurname();
                    modelFirstName = model.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, modelFirstName);
            // The clear button follows the negation of isFirstNameEmpty, so it shows only when
            // there is text to clear.
            nl.dralara.commons.ui.ViewBindingUtils.setVisible(this.clearNameButton, !modelIsFirstNameEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, modelSurname);
            nl.dralara.commons.ui.ViewBindingUtils.setVisible(this.clearEmailButton, !modelIsSurnameEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, modelTitle);
        }
    }
    // bit 0: model changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
