/*
 * Binds a message header item and an optional click listener to a card that holds one title view.
 * Each setter stores its value, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * Every read and write of the shared dirty word is synchronized.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ColorToken;

public class DetailHeaderBinding extends AbstractDetailHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    // dirty flags: bit 0 = click handler changed, bit 1 = header changed, bit 2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DetailHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two entries: index 0 is the root card and index 1 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter that runs during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        nl.dralara.journey.ui.detail.JourneyDetailItem.MessageItem header = this.mHeader;
        boolean clickHandlerNonNull = false;
        java.lang.String headerValue = null;
        ColorToken headerBackgroundTintColor = null;

        // Mask 0x5 covers bit 0 (click handler) and bit 2 (full rebind). After setClickHandler
        // alone the flags are 0x1, and 0x1 & 0x5 is non-zero, so this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // read clickHandler != null
                clickHandlerNonNull = (clickHandler) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (header != null) {
                    // read header.value
                    headerValue = header.getValue();
                    // read header.backgroundTintColor
                    headerBackgroundTintColor = header.getBackgroundTintColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The tint helper from the shared UI utilities runs once with both flags false before
            // the text is set, and once with both true after it.
            nl.dralara.commons.ui.ViewBindingUtils.setColoredTypeText(this.titleText, headerBackgroundTintColor, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerValue);
            nl.dralara.commons.ui.ViewBindingUtils.setColoredTypeText(this.titleText, headerBackgroundTintColor, true, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The card is focusable only when a listener exists; with a null listener, false is
            // also passed as the clickable flag to setOnClick.
            this.rootCard.setFocusable(clickHandlerNonNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootCard, clickHandler, clickHandlerNonNull);
        }
    }
    @Override
    public void invalidateAll() 
    {
        synchronized(this) {
                // Only bit 2 is set, and both masks in executeBindings include it, so the next
                // pass refreshes text, tint, focus and click state together.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids handled below; any other id changes nothing
        // and returns false.
        if (7929869 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (7929868 == variableId) {
            setHeader((nl.dralara.journey.ui.detail.JourneyDetailItem.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.MessageItem header) {
        this.mHeader = header;
        synchronized(this) {
            // Bit 1 feeds only the 0x6 branches: after setHeader alone the flags are 0x2, and 0x2
            // & 0x5 is 0, so the card's listener and focus stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929868);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929869);
        super.requestRebind();
    }
}
