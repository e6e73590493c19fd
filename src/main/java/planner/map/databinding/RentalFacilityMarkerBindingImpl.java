/*
 * Implements the marker's data binding. setModel and setClickListener each store a variable, mark
 * a dirty bit and ask for a rebind; executeBindings later reads the bits and pushes only the
 * changed values into the views. The model supplies the icon, its tint colours, the distance text
 * with its content description, and the title and subtitle, while the listener goes on the inner
 * layout. Dirty bits are read and written under the object's lock, so setters may run while a
 * binding pass is pending.
 */
package planner.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RentalFacilityMarkerBindingImpl extends RentalFacilityMarkerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView primaryText;

    public RentalFacilityMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root to collect the six views into an array, and the private
        // constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RentalFacilityMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 becomes titleView and index 3 becomes subtitleView in the base class; a local
        // field count of zero means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags leaves each view with no tag once mapping has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[5];
        this.primaryText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes every view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier bits; 0x4 alone still matches both
                // masks checked in executeBindings.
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
        // An id matching neither value leaves the binding untouched and returns false, so the
        // caller knows the variable was not applied.
        if (7864320 == variableId) {
            setModel((nl.dralara.planner_map.ui.RentalFacilityItem) variable);
        }
        else if (7864321 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.dralara.planner_map.ui.RentalFacilityItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the same property id are told the model changed before the rebind is
        // queued.
        notifyPropertyChanged(7864320);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864321);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; only the setters and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter called during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIcon = 0;
        int modelIconColor = 0;
        accessibility.AccessibleText modelDistanceText = null;
        nl.dralara.planner_map.ui.RentalFacilityItem model = mModel;
        java.lang.CharSequence distanceContentDescription = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.CharSequence distanceText = null;
        int modelProviderColor = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;

        // Mask 0x5 covers the model bit and invalidate-all. For example, after setModel alone the
        // flags are 0x1, so 0x1 & 0x5 = 1 runs this branch while 0x1 & 0x6 = 0 skips the listener.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the locals keep their defaults, so the views receive zero
                // colours, a zero icon and null texts.
                if (model != null) {
                    // read model.iconColor
                    modelIconColor = model.getIconColor();
                    // read model.distanceText
                    modelDistanceText = model.getDistanceText();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.providerColor
                    modelProviderColor = model.getProviderColor();
                }


                if (modelDistanceText != null) {
                    // read model.distanceText.contentDescription
                    distanceContentDescription = modelDistanceText.getContentDescription();
                    // read model.distanceText.text
                    distanceText = modelDistanceText.getText();
                }
        }
        // Mask 0x6 covers the listener bit and invalidate-all; a null listener is set on the
        // layout just as a real one would be.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tint lists are applied only on API 21 and above; older devices skip tinting while
            // still getting the icon and texts.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelProviderColor));
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelIconColor));
            }
            nl.dralara.commons.ui.ViewBindingUtils.setSrcCompat(this.mboundView2, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
            if (getBuildSdkInt() >= 4) {
                this.primaryText.setContentDescription(distanceContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
