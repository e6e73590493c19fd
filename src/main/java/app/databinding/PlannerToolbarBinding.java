/*
 * Holds typed references to the four TextViews of a planner toolbar layout rooted at a
 * ConstraintLayout. There is no inflate method, so bind must be given a view tree that already
 * exists. It resolves day, from, time and to by id in that order, and returns a binding only when
 * all four are found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.features.R;

public final class PlannerToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView plannerToolbarDay;

    @NonNull
    public final TextView plannerToolbarFrom;

    @NonNull
    public final TextView plannerToolbarTime;

    @NonNull
    public final TextView plannerToolbarTo;

    private PlannerToolbarBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView plannerToolbarDay, @NonNull TextView plannerToolbarFrom,
        @NonNull TextView plannerToolbarTime, @NonNull TextView plannerToolbarTo) {
        this.rootView = rootView;
        this.plannerToolbarDay = plannerToolbarDay;
        this.plannerToolbarFrom = plannerToolbarFrom;
        this.plannerToolbarTime = plannerToolbarTime;
        this.plannerToolbarTo = plannerToolbarTo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlannerToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block with id naming the missing view, which
        // the lines after the block report.
        missingId: {
            id = R.id.planner_toolbar_day;
            TextView plannerToolbarDay = ViewBindings.findChildViewById(rootView, id);
            if (plannerToolbarDay == null) {
                break missingId;
            }

            id = R.id.planner_toolbar_from;
            TextView plannerToolbarFrom = ViewBindings.findChildViewById(rootView, id);
            if (plannerToolbarFrom == null) {
                break missingId;
            }

            id = R.id.planner_toolbar_time;
            TextView plannerToolbarTime = ViewBindings.findChildViewById(rootView, id);
            if (plannerToolbarTime == null) {
                break missingId;
            }

            id = R.id.planner_toolbar_to;
            TextView plannerToolbarTo = ViewBindings.findChildViewById(rootView, id);
            if (plannerToolbarTo == null) {
                break missingId;
            }

            // The root is cast, not searched for; a root of another type throws
            // ClassCastException.
            return new PlannerToolbarBinding((ConstraintLayout) rootView, plannerToolbarDay,
                    plannerToolbarFrom, plannerToolbarTime, plannerToolbarTo);
        }
        // Reached only through a break. The message carries the full resource name, such as the
        // planner_toolbar_time entry when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
