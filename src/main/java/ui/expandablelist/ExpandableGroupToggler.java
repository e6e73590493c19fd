package ui.expandablelist;

import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableGroup;
import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableList;
import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableListPosition;

/**
 * Flips a group's expanded flag and reports the affected child range to the listener.
 */
public class ExpandableGroupToggler {

    private ExpandableList groups;
    private ExpandCollapseListener listener;

    public ExpandableGroupToggler(ExpandableList groups, ExpandCollapseListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    private void collapseGroup(ExpandableListPosition flatGroupPos) {
        // The flag changes before the listener runs, so callbacks already see the new state.
        groups.expandedGroups[flatGroupPos.groupPos] = false;

        // With a null listener the state still changes, but nothing is notified.
        if (this.listener != null) {
            // The start is one past the group's own row; the adapter treats it as the group's
            // first child row.
            this.listener.onGroupCollapsed(groups.getFlattenedGroupIndex(flatGroupPos) + 1,
                    groups.groups.get(flatGroupPos.groupPos)
                            .getItemCount());
        }
    }

    private void expandGroup(ExpandableListPosition flatGroupPos) {
        groups.expandedGroups[flatGroupPos.groupPos] = true;

        if (this.listener != null) {
            this.listener.onGroupExpanded(groups.getFlattenedGroupIndex(flatGroupPos) + 1,
                    groups.groups.get(flatGroupPos.groupPos)
                            .getItemCount());
        }
    }

    /**
     * Toggles whether the group associated with the provided position is expanded or collapsed.
     *
     * @param flatPos The flat list position of the view holder that was clicked
     * @return Whether the group the position represents was expanded
     *         before the toggle operation occurred
     */
    public boolean toggleGroup(int flatPos) {
        ExpandableListPosition flatGroupPos = groups.getUnflattenedPosition(flatPos);
        // Read before toggling so the method returns the prior state.
        boolean expanded = groups.expandedGroups[flatGroupPos.groupPos];
        if (expanded) {
            collapseGroup(flatGroupPos);
        } else {
            expandGroup(flatGroupPos);
        }
        return expanded;
    }

    /**
     * Gets whether the provided group is expanded or collapsed.
     *
     * @param group the group to check
     * @return {@code true} if the list is expanded or {@code false} if the
     *         list is collapsed
     */
    public boolean isGroupExpanded(ExpandableGroup group) {
        // A group not in the list gives index -1, and the array access then throws.
        int g = groups.groups.indexOf(group);
        return groups.expandedGroups[g];
    }
}
