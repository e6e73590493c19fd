/*
 * Keeps a location-suggestion list row in step with four bindable inputs: the suggestion item, the
 * save-icon and row click listeners, and a selected flag. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed; bit 0x10 means refresh
 * everything. The row's texts, icon, save icon, progress bar and accessibility strings all come
 * from the suggestion, while the save icon's selected state combines the suggestion's loading
 * state with the selected flag.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.list.LocationListItem;
import nl.dralara.R;

public class LocationSuggestionBindingImpl extends AbstractLocationSuggestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the separator is mapped by ID, into slot 7 of the bindings array. It has no bound
     * attributes and is passed to the parent constructor unchanged.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_suggestion_separator, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public LocationSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: the root in slot 0, the six bound child views in slots 1 to 6,
        // and the separator in slot 7. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LocationSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (nl.dralara.commons.ui.components.IconView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the binding markers that mapBindings read from each view's tag.
        this.progressBar.setTag(null);
        this.saveIconView.setTag(null);
        this.categoryView.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.placeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules a first full
        // pass, so every view is written once even before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with the 0x10 full-refresh bit rather than ORing it in.
                // Every mask tested in executeBindings (0x15, 0x11, 0x12, 0x18) includes 0x10, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 that mDirtyFlags holds until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those each setter passes to notifyPropertyChanged. An unrecognised id
        // returns false and changes nothing, while a value of the wrong type for a known id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setSuggestion((LocationListItem.NormalLocation) variable);
        }
        else if (5 == variableId) {
            setIconClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its dirty bit under the lock,
     * notify observers of that property, then request a rebind, so the pass it schedules sees the
     * new bit.
     */
    public void setSuggestion(@Nullable LocationListItem.NormalLocation Suggestion) {
        this.suggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIconClickListener(@Nullable android.view.View.OnClickListener IconClickListener) {
        this.iconClickListener = IconClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestionSaveIconAccessible = null;
        boolean suggestionIsUserLocationLoading = false;
        LocationListItem.NormalLocation suggestion = this.suggestion;
        int suggestionSaveIcon = 0;
        boolean suggestionLabelBold = false;
        android.view.View.OnClickListener iconClickListener = this.iconClickListener;
        java.lang.String suggestionLabel = null;
        java.lang.String suggestionCategory = null;
        java.lang.String suggestionIcon = null;
        java.lang.Boolean selected = this.selected;
        java.lang.String suggestionPlace = null;
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;
        boolean progressBarVisibleSelectedUserLocationLoadingBoolean = false;
        java.lang.String rootLayoutContentDescriptionRootLayoutContextContextResourcesStringLocationItemAccessible = null;
        java.lang.String rootLayoutContentDescriptionRootLayoutContextContextResourcesStringLocationItemAccessibleCategorySuggestionCategorySuggestionLabelSuggestionPlace = null;
        boolean selectedBoolean = false;

        // 0x15 covers suggestion, selected and the full-refresh bit, because the save icon's
        // selected state depends on both inputs.
        if ((dirtyFlags & 0x15L) != 0) {

            // Suggestion text fields are read only when the suggestion changed or on a full
            // refresh. A null suggestion leaves every value at its default of null, 0 or false.
            if((dirtyFlags & 0x11L) != 0) {

                    if (suggestion != null) {
                        // read suggestion.saveIconAccessible
                        suggestionSaveIconAccessible = suggestion.getSaveIconAccessible();
                        // read suggestion.saveIcon
                        suggestionSaveIcon = suggestion.getSaveIcon();
                        // read suggestion.labelBold
                        suggestionLabelBold = suggestion.getLabelIsBold();
                        // read suggestion.category
                        suggestionCategory = suggestion.getCategory();
                        // read suggestion.label
                        suggestionLabel = suggestion.getLabel();
                        // read suggestion.icon
                        suggestionIcon = suggestion.getIcon();
                        // read suggestion.place
                        suggestionPlace = suggestion.getPlace();
                    }
            }
                // The loading state and selected are read whenever either one changed, then
                // compared: the save icon is selected when the two flags are equal. For example,
                // selected true with loading false gives false; selected null unboxes to false, so
                // with loading false it gives true.
                if (suggestion != null) {
                    // read suggestion.isUserLocationLoading
                    suggestionIsUserLocationLoading = suggestion.getUserLocationLoading();
                }
                // read safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // The progress-bar argument is the negation of the loading flag, so a loading
            // suggestion passes false to setGone.
            if((dirtyFlags & 0x11L) != 0) {
                    // read !suggestion.isUserLocationLoading
                    progressBarVisibleSelectedUserLocationLoadingBoolean = !suggestionIsUserLocationLoading;
            }
                // read selected == userLocationLoading
                selectedBoolean = (suggestionIsUserLocationLoading == selectedBoolean);
        }
        // The row's content description is built by formatting the location_item_accessible string
        // with category, label and place as its three arguments, in that order.
        if ((dirtyFlags & 0x11L) != 0) {
                Resources resources = getRoot().getContext().getResources();
                rootLayoutContentDescriptionRootLayoutContextContextResourcesStringLocationItemAccessible = resources != null ? resources.getString(R.string.location_item_accessible) : null;
                rootLayoutContentDescriptionRootLayoutContextContextResourcesStringLocationItemAccessibleCategorySuggestionCategorySuggestionLabelSuggestionPlace = java.lang.String.format(rootLayoutContentDescriptionRootLayoutContextContextResourcesStringLocationItemAccessible, suggestionCategory, suggestionLabel, suggestionPlace);
        }
        // All suggestion-derived views are rewritten together. A null suggestion therefore passes
        // null texts and icon, 0 as the save icon and false as the bold flag.
        if ((dirtyFlags & 0x11L) != 0) {
            nl.dralara.commons.ui.ViewBindingUtils.setGone(this.progressBar, progressBarVisibleSelectedUserLocationLoadingBoolean);
            nl.dralara.commons.ui.ViewBindingUtils.setSrcCompat(this.saveIconView, suggestionSaveIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, suggestionCategory);
            this.iconView.setIcon(suggestionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, suggestionLabel);
            nl.dralara.commons.ui.ViewBindingUtils.setBold(this.labelView, suggestionLabelBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeView, suggestionPlace);
            // Only the two content descriptions sit under this SDK check; the other views in this
            // block are set regardless.
            if(getBuildSdkInt() >= 4) {
                this.saveIconView.setContentDescription(suggestionSaveIconAccessible);
                this.rootLayout.setContentDescription(rootLayoutContentDescriptionRootLayoutContextContextResourcesStringLocationItemAccessibleCategorySuggestionCategorySuggestionLabelSuggestionPlace);
            }
        }
        // Each listener is applied only when its own bit or the full-refresh bit is set, so
        // changing one listener leaves the other untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.saveIconView.setOnClickListener(iconClickListener);
        }
        // Uses the combined value from the 0x15 block. After a change to iconClickListener alone,
        // this branch is skipped and the selected state stays as it was.
        if ((dirtyFlags & 0x15L) != 0) {
            this.saveIconView.setSelected(selectedBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): iconClickListener
        flag 2 (0x4L): selected
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
