package ui.expandablelist;

import com.selmemex.mobilesdk.ui.expandablelist.model.a_2;
import com.selmemex.mobilesdk.ui.expandablelist.model.b_2;
import com.selmemex.mobilesdk.ui.expandablelist.model.c_2;

/**
 * Flips a group's expanded flag and reports the affected child range to the listener.
 */
public class ExpandableGroupToggler {

    private b_2 groups;
    private pi.a_2 listener;

    public ExpandableGroupToggler(b_2 groups, pi.a_2 listener) {
        this.groups = groups;
        this.listener = listener;
    }

    private void collapseGroup(c_2 flatGroupPos) {
        // The flag changes before the listener runs, so callbacks already see the new state.
        groups.b[flatGroupPos.a] = false;

        // With a null listener the state still changes, but nothing is notified.
        if (this.listener != null) {
            // The start is one past groups.e(flatGroupPos); the adapter treats it as the group's
            // first child row.
            this.listener.e(groups.e(flatGroupPos) + 1,
                    groups.a.get(flatGroupPos.a)
                            .getItemCount());
        }
    }

    private void expandGroup(c_2 flatGroupPos) {
        groups.b[flatGroupPos.a] = true;

        if (this.listener != null) {
            this.listener.d(groups.e(flatGroupPos) + 1,
                    groups.a.get(flatGroupPos.a)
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
        c_2 flatGroupPos = groups.c(flatPos);
        // Read before toggling so the method returns the prior state.
        boolean expanded = groups.b[flatGroupPos.a];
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
    public boolean isGroupExpanded(a_2 group) {
        // A group not in the list gives index -1, and the array access then throws.
        int g = groups.a.indexOf(group);
        return groups.b[g];
    }
}
