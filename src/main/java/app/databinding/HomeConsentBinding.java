/*
 * Data binding for the home consent layout that attaches two click listeners to two
 * MaterialButtons. Each setter stores its listener, sets one dirty bit and asks for a rebind.
 * executeBindings copies and clears the bits under the lock, then reattaches only the listeners
 * whose own bit or the full-refresh bit is set. Bit 0x1 is the first listener, 0x2 the second and
 * 0x4 everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import nl.dralara.features.R;

public class HomeConsentBinding extends HomeConsentBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title and the two description TextViews have no binding expressions, so they are
        // mapped by id into slots 3 to 5 of the bindings array. Slots 0 to 2 hold the root and the
        // two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_consent_title, 3);
        sViewsWithIds.put(R.id.home_consent_default_description, 4);
        sViewsWithIds.put(R.id.home_consent_stack_description, 5);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public HomeConsentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the three bound views plus the three TextViews mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[1]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
        );
        // Only the three views kept in fields have their tags cleared here.
        this.rootView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Marks every view for the first pass by overwriting the -1 start value with just the 0x4
        // bit.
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
        // An unknown id returns false and changes nothing; a value that is not a listener fails
        // the cast for a known id.
        if (7995395 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7995411 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            // The OR keeps any bits set by the other setter or by invalidateAll until the next
            // pass consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995395);
        super.requestRebind();
    }
    public void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995411);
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
            // Clearing the flags before applying them means a setter that races with this pass
            // leaves its bit for a following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;

        // For example, if only setSecondClickListener ran, the flags are 0x2. 0x2 & 0x5 is 0, so
        // the first button is untouched; 0x2 & 0x6 is 2, so the second button is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }
}
