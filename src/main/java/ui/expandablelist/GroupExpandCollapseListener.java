/*
 * Receives the ExpandableGroup object itself, not flat row positions as ExpandCollapseListener
 * does.
 */
package ui.expandablelist;

import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableGroup;

/**
 * Told which group was expanded or collapsed.
 */
public interface GroupExpandCollapseListener {

    void onGroupExpanded(ExpandableGroup group);

    void onGroupCollapsed(ExpandableGroup group);
}
