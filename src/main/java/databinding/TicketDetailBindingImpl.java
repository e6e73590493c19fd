/*
 * Binds a TicketItem's front and back URLs to image and video views. Setting the model marks a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock and pushes both URLs through ViewBindingUtils when the model bit or the
 * full-invalidate bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.ticketing.R;
import nl.dralara.ticketing.ui.ticketdetail.TicketItem;

public class TicketDetailBindingImpl extends TicketDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 and 6 in the bindings
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_detail_card, 5);
        sViewsWithIds.put(R.id.ticket_detail_bottom_space, 6);
    }
    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public TicketDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 front image, 2 back image, 3 front video, 4 back video, 5 card, 6 space.
        // The parent constructor receives them in its own parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (VideoView) bindings[4]
            , (Space) bindings[6]
            , (MaterialCardView) bindings[5]
            , (ImageView) bindings[1]
            , (VideoView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        this.backVideo.setTag(null);
        this.frontImage.setTag(null);
        this.frontVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything and bit 0x1 means the model. executeBindings acts on
                // either one, using mask 0x5.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7667712 == variableId) {
            setModel((TicketItem) variable);
        }
        else if (7667713 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(TicketItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }
    /**
     * Neither stores the listener nor sets a dirty bit, so it never triggers a rebind.
     */
    public void setOnClickListener(View.OnClickListener OnClickListener) {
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
            // Because the bits are cleared inside the lock, a setModel that runs during binding
            // sets fresh bits and gets another pass.
            mDirtyFlags = 0;
        }
        TicketItem model = mModel;
        String ticketItemBackUrl = null;
        String ticketItemFrontUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model both URLs stay null and are still passed to the loaders.
                if (model != null) {
                    ticketItemFrontUrl = model.getFrontUrl();
                    ticketItemBackUrl = model.getBackUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingUtils.loadImage(this.backImage, ticketItemBackUrl);
            ViewBindingUtils.loadVideo(this.backVideo, ticketItemBackUrl);
            ViewBindingUtils.loadImage(this.frontImage, ticketItemFrontUrl);
            ViewBindingUtils.loadVideo(this.frontVideo, ticketItemFrontUrl);
        }
    }
}
