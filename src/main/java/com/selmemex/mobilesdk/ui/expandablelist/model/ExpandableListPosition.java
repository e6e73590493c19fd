/*
 * Holds one resolved position as four public mutable ints that callers read and overwrite
 * directly. The constructor only copies its arguments, and it takes them in the order type, group,
 * child, flat position.
 */
package com.selmemex.mobilesdk.ui.expandablelist.model;

/**
 * A position in an {@link ExpandableList}: the group, the child within it (-1 for the group row
 * itself), the flat list position it came from and whether it is a child or a group row.
 */
public class ExpandableListPosition {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public int groupPos;
    public int childPos;
    public int flatListPos;
    public int type;

    public ExpandableListPosition(int type, int groupPos, int childPos, int flatListPos) {
        this.type = type;
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.flatListPos = flatListPos;
    }
}
