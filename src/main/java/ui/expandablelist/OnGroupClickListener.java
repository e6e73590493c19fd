package ui.expandablelist;

/**
 * Told when a group row of an expandable list is clicked.
 */
public interface OnGroupClickListener {

    /**
     * @param flatPos the flat list position of the clicked group row
     * @return whether the group was expanded before the click
     */
    boolean onGroupClick(int flatPos);
}
