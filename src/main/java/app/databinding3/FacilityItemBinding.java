/*
 * Binds a self-service facility item and an optional click listener onto a row with a title, a
 * subtitle and a ConstraintLayout root. Each setter stores its variable, sets a dirty bit under
 * the object's lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears the bits, reads only the inputs whose bits are set, and pushes them into the views. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.dralara.commons.ui.ViewBindingUtils;

public class FacilityItemBinding extends FacilityItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FacilityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, matching the casts in the private constructor: 0 is the root
        // layout, 1 the title and 2 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacilityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate each view, now that every view is held in a
        // field; setRootTag then ties this binding to the root.
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 falls inside both masks tested in
                // executeBindings (0x5 and 0x6), so the next pass rebinds the facility texts and
                // the listener state together.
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
        // An id this layout does not declare returns false. A non-null value of the wrong type
        // fails the cast with ClassCastException.
        if (7929862 == variableId) {
            setFacility((nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SelfService) variable);
        }
        else if (7929869 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFacility(@Nullable nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SelfService Facility) {
        this.facility = Facility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929862);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929869);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked block, so a setter that runs during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String facilityLinkLabel = null;
        java.lang.String facilityLabel = null;
        nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SelfService facility = this.facility;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNull = false;
        boolean clickListenerNotNull = false;

        // Mask 0x5 is the facility bit or invalidate-all. With a null facility both labels stay
        // null and are still pushed into the TextViews as null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (facility != null) {
                    // read facility.linkLabel
                    facilityLinkLabel = facility.getLinkLabel();
                    // read facility.label
                    facilityLabel = facility.getLabel();
                }


        }
        // Mask 0x6 is the listener bit or invalidate-all, so a facility change alone leaves focus,
        // click handling and subtitle visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // read clickListener == null
                clickListenerNull = (clickListener) == (null);
                // read clickListener != null
                clickListenerNotNull = (clickListener) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, facilityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, facilityLinkLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a listener, the root becomes focusable and setOnClick attaches it and marks the
            // root clickable. With null, the root is neither focusable nor clickable, and setGone
            // receives true for the subtitle.
            this.rootLayout.setFocusable(clickListenerNotNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickListenerNotNull);
            ViewBindingUtils.setGone(this.subtitle, clickListenerNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): facility
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
