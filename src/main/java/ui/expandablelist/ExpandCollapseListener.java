package ui.expandablelist;

/**
 * Told which child rows appeared or went when a group was expanded or collapsed.
 */
public interface ExpandCollapseListener {

    /**
     * @param positionStart the flat position of the group's first child row
     * @param itemCount the number of child rows inserted
     */
    void onGroupExpanded(int positionStart, int itemCount);

    /**
     * @param positionStart the flat position of the group's first child row
     * @param itemCount the number of child rows removed
     */
    void onGroupCollapsed(int positionStart, int itemCount);
}
