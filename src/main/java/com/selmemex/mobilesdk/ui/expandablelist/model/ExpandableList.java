/*
 * Position arithmetic for a list of collapsible groups: every group takes one row, plus one row
 * per child while its flag in expandedGroups is set. getVisibleItemCount adds up those row counts.
 * getUnflattenedPosition walks the groups to turn a flat row into a group or child position.
 * getFlattenedGroupIndex adds up the rows before a group to find its header row. Expanding or
 * collapsing is done by writing expandedGroups directly, since no method here changes it.
 */
package com.selmemex.mobilesdk.ui.expandablelist.model;

import java.util.List;

/**
 * The groups of an expandable list and which of them are expanded; maps flat list positions (a
 * group row followed by its child rows while expanded) to groups and children and back.
 */
public class ExpandableList {

    public List<? extends ExpandableGroup> groups;
    /**
     * Index i of this array is the state of group i; it is sized only in the constructor, so it
     * has to stay as long as groups.
     */
    public boolean[] expandedGroups;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        // Every group starts collapsed.
        this.expandedGroups = new boolean[groups.size()];
    }

    /**
     * The group row plus, when expanded, its child rows.
     */
    private int numberOfVisibleItemsInGroup(int group) {
        // An expanded group with no items still counts as one row.
        if (expandedGroups[group]) {
            return groups.get(group).getItemCount() + 1;
        } else {
            return 1;
        }
    }

    /**
     * @return the number of rows shown: every group row and the child rows of expanded groups
     */
    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += numberOfVisibleItemsInGroup(i);
        }
        return count;
    }

    /**
     * @param flatListPos a position in the flat list of rows
     * @return the group (and child, for a child row) shown at that position
     */
    public ExpandableListPosition getUnflattenedPosition(int flatListPos) {
        // Take group 0 expanded over 3 children and group 1 collapsed. Position 2 gives adapted 2
        // < 4, which is child 1 of group 0. Position 4 passes group 0's 4 rows to reach adapted 0,
        // the row of group 1. A group row carries -1 as its child position.
        int adapted = flatListPos;
        for (int i = 0; i < groups.size(); i++) {
            int groupItemCount = numberOfVisibleItemsInGroup(i);
            if (adapted == 0) {
                return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1, flatListPos);
            } else if (adapted < groupItemCount) {
                return new ExpandableListPosition(ExpandableListPosition.CHILD, i, adapted - 1, flatListPos);
            }
            adapted -= groupItemCount;
        }
        // Reached for a position at or past getVisibleItemCount, or when there are no groups.
        throw new RuntimeException("Unknown state");
    }

    /**
     * @return the flat list position of the group row of the given position's group
     */
    public int getFlattenedGroupIndex(ExpandableListPosition listPosition) {
        // In the example above, group 1's row sits at 4, after the 4 rows of group 0.
        int runningTotal = 0;
        for (int i = 0; i < listPosition.groupPos; i++) {
            runningTotal += numberOfVisibleItemsInGroup(i);
        }
        return runningTotal;
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition listPosition) {
        return groups.get(listPosition.groupPos);
    }
}
