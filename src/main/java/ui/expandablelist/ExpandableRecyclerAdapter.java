package ui.expandablelist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableGroup;
import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableList;
import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableListPosition;

import java.util.List;

import holders.ExpandableChildViewHolder;
import holders.ExpandableGroupViewHolder;

/**
 * {@link RecyclerView.Adapter} that shows expandable groups and their children.
 */
public abstract class ExpandableRecyclerAdapter<GVH extends ExpandableGroupViewHolder, CVH extends ExpandableChildViewHolder> extends RecyclerView.Adapter
        implements OnGroupClickListener, ExpandCollapseListener {

    /**
     * Shared with the toggler created in the constructor; replacing it would leave the toggler on
     * the old object.
     */
    protected ExpandableList expansionState;
    private ExpandableGroupToggler expandCollapseHelper;

    private GroupExpandCollapseListener groupListener;
    private OnGroupClickListener expandCollapseListener;

    public ExpandableRecyclerAdapter(List<? extends ExpandableGroup> groups) {
        super();
        this.expansionState = new ExpandableList(groups);
        // This adapter is the toggler's listener, so every toggle calls back into onGroupExpanded
        // or onGroupCollapsed below.
        this.expandCollapseHelper = new ExpandableGroupToggler(this.expansionState, this);
    }

    public List<? extends ExpandableGroup> getGroups() {
        return this.expansionState.groups;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        return expandCollapseHelper.isGroupExpanded(group);
    }

    /**
     * <p>
     * Implemented from the interface {@link OnGroupClickListener}.
     * This will be called when a group view holder is clicked.
     * </p>
     *
     * @param flatPos the flat position in the list adapter of the group view holder clicked
     * @return whether the group was expanded before it was toggled
     */
    @Override
    public boolean onGroupClick(int flatPos) {
        // The outside listener hears about the click before the group is toggled.
        if (this.expandCollapseListener != null) {
            this.expandCollapseListener.onGroupClick(flatPos);
        }
        return expandCollapseHelper.toggleGroup(flatPos);
    }

    /**
     * <p>Called after a group has been expanded.</p>
     *
     * <p>
     * Updates the group row, adds the child rows and then informs the group listener,
     * if one is set.
     * </p>
     *
     * @param startPos the position of the first child of the expanded group
     * @param itemCount the number of items inserted
     */
    @Override
    public void onGroupExpanded(int startPos, int itemCount) {
        // expanding a group means the group is at startPos - 1 and its children start at startPos
        notifyItemChanged(startPos - 1);
        // An empty group changes no child rows and does not notify groupListener.
        if (itemCount > 0) {
            notifyItemRangeInserted(startPos, itemCount);

            // Call groupListener if non-null
            if (this.groupListener != null) {
                // The children are in place at this point, so startPos resolves to this group.
                int flatPos = expansionState.getUnflattenedPosition(startPos).groupPos;
                this.groupListener.onGroupExpanded(getGroups().get(flatPos));
            }
        }
    }

    /**
     * <p>Called after a group has been collapsed.</p>
     *
     * <p>
     * Updates the group row, removes the child rows and then informs the group listener,
     * if one is set.
     * </p>
     *
     * @param startPos the position right after the collapsed group
     * @param itemCount the number of items removed
     */
    @Override
    public void onGroupCollapsed(int startPos, int itemCount) {
        // Same row as in onGroupExpanded: the group sits just before startPos.
        notifyItemChanged(startPos - 1);
        if (itemCount > 0) {
            notifyItemRangeRemoved(startPos, itemCount);

            if (this.groupListener != null) {
                // The flag is already cleared, so the group's own row at startPos - 1 is used for
                // the lookup.
                int flatPos = expansionState.getUnflattenedPosition(startPos - 1).groupPos;
                this.groupListener.onGroupCollapsed(getGroups().get(flatPos));
            }
        }
    }

    // RecyclerView.Adapter implementation

    @Override
    public int getItemCount() {
        return expansionState.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int flatPos) {
        // Types 1 and 2 are the only ones onCreateViewHolder accepts.
        ExpandableListPosition position = this.expansionState.getUnflattenedPosition(flatPos);
        return position.type;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int flatPos
    ) {
        // The casts below follow the view type, so holders from createChildViewHolder and
        // createGroupViewHolder must match types 1 and 2.
        ExpandableListPosition position = expansionState.getUnflattenedPosition(flatPos);
        ExpandableGroup group = expansionState.getExpandableGroup(position);

        // view type 1 is a child row, 2 is a group row
        switch (position.type) {

            case 1:
                bindChildViewHolder((CVH) holder, flatPos, group, position.childPos);
                break;
            case 2:
                GVH groupViewHolder = (GVH) holder;
                bindGroupViewHolder(groupViewHolder, flatPos, group);
                // Recycled holders keep their last look, so onGroupExpanded or onGroupCollapsed is
                // applied on every bind.
                if (isGroupExpanded(group)) {
                    groupViewHolder.onGroupExpanded();
                } else {
                    groupViewHolder.onGroupCollapsed();
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {

        switch (viewType) {
            case 1:
                CVH cvh = createChildViewHolder(parent, viewType);
                return cvh;
            case 2:
                GVH gvh = createGroupViewHolder(parent, viewType);
                // Only group holders get this adapter; onGroupClick is their click entry.
                gvh.setOnGroupClickListener(this);
                return gvh;
            // Any view type other than 1 or 2 is rejected.
            default:
                throw new IllegalArgumentException("viewType is not valid");
        }
    }

    // Adapter Methods

    /**
     * <p>
     * Allows you to bind your custom group view holder
     * to the group it shows.
     * </p>
     * <p>
     * This is called from {@link #onBindViewHolder(RecyclerView.ViewHolder, int)} for group rows.
     * </p>
     *
     * @param holder The group view holder to bind data to.
     * @param flatPos The flat position in the list of items
     * @param group The group to bind the data from
     */
    public abstract void bindGroupViewHolder(
            GVH holder,
            int flatPos,
            ExpandableGroup group
    );

    /**
     * <p>
     * Allows you to bind your custom {@link ExpandableChildViewHolder}
     * to a child of a group.
     * </p>
     * <p>
     * This is called from {@link #onBindViewHolder(RecyclerView.ViewHolder, int)} for child rows.
     * </p>
     *
     * @param holder The {@link ExpandableChildViewHolder} to bind data to.
     * @param flatPos in the flat list position
     * @param group containing the child
     * @param childIndex The index of the child within the group that is to be bound
     *                   to the {@link ExpandableChildViewHolder}
     */
    public abstract void bindChildViewHolder(
            CVH holder,
            int flatPos,
            ExpandableGroup group,
            int childIndex
    );

    /**
     * <p>
     * Called when you have to create the group view holder on your own.
     * In this function you would inflate the layout from its xml definition in your layout file.
     * </p>
     *
     * @param parent The parent {@link android.view.View}
     * that the group view holder's view will be attached to.
     * @param viewType The view type of the new group view holder.
     * @return A new group view holder that holds a View of the given view type.
     */
    public abstract GVH createGroupViewHolder(
            ViewGroup parent,
            int viewType
    );

    /**
     * <p>
     * Called when you have to create the {@link ExpandableChildViewHolder} on your own.
     * In this function you would inflate the layout from its xml definition in your layout file.
     * </p>
     *
     * @param parent The parent {@link android.view.View}
     * that the {@link ExpandableChildViewHolder}'s view will be attached to.
     * @param viewType The view type of the new {@link ExpandableChildViewHolder}.
     * @return A new child view holder that holds a View of the given view type.
     */
    public abstract CVH createChildViewHolder(
            ViewGroup parent,
            int viewType
    );

}
