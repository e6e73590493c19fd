/*
 * Wraps a tooltip layout rooted at a ConstraintLayout. bind requires both the guide and the
 * triangle image to be present as children and throws otherwise. The binding gives access only to
 * the root, through getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.features.R;

public final class TooltipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private TooltipBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline tooltipGuide,
        @NonNull ImageView tooltipTriangleIc) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id set to the absent view, so the exception after the
        // block names it by its resource name.
        missingId: {
            id = R.id.tooltip_guide;
            Guideline tooltipGuide = ViewBindings.findChildViewById(rootView, id);
            if (tooltipGuide == null) {
                break missingId;
            }

            id = R.id.tooltip_triangle_ic;
            ImageView tooltipTriangleIc = ViewBindings.findChildViewById(rootView, id);
            if (tooltipTriangleIc == null) {
                break missingId;
            }

            // The root is cast directly; any other root type throws ClassCastException.
            return new TooltipBinding((ConstraintLayout) rootView, tooltipGuide, tooltipTriangleIc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
