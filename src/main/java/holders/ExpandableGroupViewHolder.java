/*
 * The holder acts as its row's click listener and forwards the row's position to whichever
 * OnGroupClickListener was set. Subclasses override the two empty hooks to show the new state.
 */
package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.expandablelist.OnGroupClickListener;

/**
 * View holder of a group row of an expandable list: a click on the row goes to the adapter, which
 * toggles the group and then calls onGroupExpanded or onGroupCollapsed.
 */
public abstract class ExpandableGroupViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    /**
     * Null until setOnGroupClickListener is called, and clicks before that are dropped.
     */
    private OnGroupClickListener listener;

    public ExpandableGroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or before
            // layout, and that value is passed on unchanged.
            listener.onGroupClick(getAdapterPosition());
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the row shows an expanded group.
     */
    public void onGroupExpanded() {
    }

    /**
     * Called when the row shows a collapsed group.
     */
    public void onGroupCollapsed() {
    }
}
