package ui.expandablelist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmemex.mobilesdk.ui.expandablelist.model.a_2;
import com.selmemex.mobilesdk.ui.expandablelist.model.b_2;
import com.selmemex.mobilesdk.ui.expandablelist.model.c_2;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that shows expandable groups and their children.
 */
public abstract class ExpandableRecyclerAdapter<GVH extends qi.b_2, CVH extends qi.a_2> extends RecyclerView.Adapter
        implements pi.c_2, pi.a_2 {

    /**
     * Shared with the toggler created in the constructor; replacing it would leave the toggler on
     * the old object.
     */
    protected b_2 groups;
    private ExpandableGroupToggler expandCollapseHelper;

    private pi.b_2 groupListener;
    private pi.c_2 expandCollapseListener;

    public ExpandableRecyclerAdapter(List<? extends a_2> groups) {
        super();
        this.groups = new b_2(groups);
        // This adapter is the toggler's listener, so every toggle calls back into d or e below.
        this.expandCollapseHelper = new ExpandableGroupToggler(this.groups, this);
    }

    public List<? extends a_2> getGroups() {
        return this.groups.a;
    }

    public boolean isGroupExpanded(a_2 group) {
        return expandCollapseHelper.isGroupExpanded(group);
    }

    /**
     * <p>
     * Implemented from the interface {@link pi.c_2}.
     * This will be called when a group view holder is clicked.
     * </p>
     *
     * @param flatPos the flat position in the list adapter of the group view holder clicked
     * @return whether the group was expanded before it was toggled
     */
    @Override
    public boolean a(int flatPos) {
        // The outside listener hears about the click before the group is toggled.
        if (this.expandCollapseListener != null) {
            this.expandCollapseListener.a(flatPos);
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
    public void d(int startPos, int itemCount) {
        // expanding a group means the group is at startPos - 1 and its children start at startPos
        p(startPos - 1);
        // An empty group changes no child rows and does not notify groupListener.
        if (itemCount > 0) {
            s(startPos, itemCount);

            // Call groupListener if non-null
            if (this.groupListener != null) {
                // The children are in place at this point, so startPos resolves to this group.
                int flatPos = groups.c(startPos).a;
                this.groupListener.a(getGroups().get(flatPos));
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
    public void e(int startPos, int itemCount) {
        // Same row as in d: the group sits just before startPos.
        p(startPos - 1);
        if (itemCount > 0) {
            t(startPos, itemCount);

            if (this.groupListener != null) {
                // The flag is already cleared, so the group's own row at startPos - 1 is used for
                // the lookup.
                int flatPos = groups.c(startPos - 1).a;
                this.groupListener.b(getGroups().get(flatPos));
            }
        }
    }

    // RecyclerView.Adapter implementation

    @Override
    public int getItemCount() {
        return groups.a();
    }

    @Override
    public int getItemViewType(int flatPos) {
        // Types 1 and 2 are the only ones onCreateViewHolder accepts.
        c_2 position = this.groups.c(flatPos);
        return position.d;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int flatPos
    ) {
        // The casts below follow the view type, so holders from createChildViewHolder and
        // createGroupViewHolder must match types 1 and 2.
        c_2 position = groups.c(flatPos);
        a_2 group = groups.b(position);

        // view type 1 is a child row, 2 is a group row
        switch (position.d) {

            case 1:
                bindChildViewHolder((CVH) holder, flatPos, group, position.b);
                break;
            case 2:
                GVH groupViewHolder = (GVH) holder;
                bindGroupViewHolder(groupViewHolder, flatPos, group);
                // Recycled holders keep their last look, so S or P is applied on every bind.
                if (isGroupExpanded(group)) {
                    groupViewHolder.S();
                } else {
                    groupViewHolder.P();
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
                // Only group holders get this adapter; a(int) is their click entry.
                gvh.R(this);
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
            a_2 group
    );

    /**
     * <p>
     * Allows you to bind your custom {@link qi.a_2}
     * to a child of a group.
     * </p>
     * <p>
     * This is called from {@link #onBindViewHolder(RecyclerView.ViewHolder, int)} for child rows.
     * </p>
     *
     * @param holder The {@link qi.a_2} to bind data to.
     * @param flatPos in the flat list position
     * @param group containing the child
     * @param childIndex The index of the child within the group that is to be bound
     *                   to the {@link qi.a_2}
     */
    public abstract void bindChildViewHolder(
            CVH holder,
            int flatPos,
            a_2 group,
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
     * Called when you have to create the {@link qi.a_2} on your own.
     * In this function you would inflate the layout from its xml definition in your layout file.
     * </p>
     *
     * @param parent The parent {@link android.view.View}
     * that the {@link qi.a_2}'s view will be attached to.
     * @param viewType The view type of the new {@link qi.a_2}.
     * @return A new child view holder that holds a View of the given view type.
     */
    public abstract CVH createChildViewHolder(
            ViewGroup parent,
            int viewType
    );

}
