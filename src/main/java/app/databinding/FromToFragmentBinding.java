/*
 * Holds typed references to the views of the fragment_from_to layout, which is rooted at a
 * CoordinatorLayout. inflate creates the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent. Two of the
 * children are included layouts, so bind wraps them in their own binding types. A missing view
 * ends in a NullPointerException that names the resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import binding.LocationsSwipeRefreshBinding;
import nl.dralara.features.R;

public final class FromToFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LocationPlannerBinding fromTo;

    @NonNull
    public final AppBarLayout locationAppbar;

    @NonNull
    public final MaterialToolbar locationToolbar;

    @NonNull
    public final LocationsSwipeRefreshBinding locationsSwipeRefresh;

    private FromToFragmentBinding(@NonNull CoordinatorLayout rootView,
        @NonNull LocationPlannerBinding fromTo, @NonNull AppBarLayout locationAppbar,
        @NonNull CoordinatorLayout locationCoordinator, @NonNull MaterialToolbar locationToolbar,
        @NonNull LocationsSwipeRefreshBinding locationsSwipeRefresh) {
        this.rootView = rootView;
        this.fromTo = fromTo;
        this.locationAppbar = locationAppbar;
        this.locationToolbar = locationToolbar;
        this.locationsSwipeRefresh = locationsSwipeRefresh;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FromToFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FromToFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, while passing
        // parent still lets the inflater build layout params for it. When attachToParent is true
        // the view is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_from_to, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FromToFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the resource
        // that was absent, so the error after the block can name it.
        missingId: {
            id = R.id.from_to;
            View fromTo = ViewBindings.findChildViewById(rootView, id);
            if (fromTo == null) {
                break missingId;
            }
            // The from_to child is an included layout, so it is wrapped by its own binding, whose
            // bind can throw in the same way for its own children.
            LocationPlannerBinding binding_fromTo = LocationPlannerBinding.bind(fromTo);

            id = R.id.location_appbar;
            AppBarLayout locationAppbar = ViewBindings.findChildViewById(rootView, id);
            if (locationAppbar == null) {
                break missingId;
            }

            // The root itself serves as the coordinator, so no lookup is made for it. If the root
            // is of another type, this cast fails with ClassCastException.
            CoordinatorLayout locationCoordinator = (CoordinatorLayout) rootView;

            id = R.id.location_toolbar;
            MaterialToolbar locationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (locationToolbar == null) {
                break missingId;
            }

            id = R.id.locations_swipe_refresh;
            View locationsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (locationsSwipeRefresh == null) {
                break missingId;
            }
            LocationsSwipeRefreshBinding binding_locationsSwipeRefresh = LocationsSwipeRefreshBinding.bind(locationsSwipeRefresh);

            return new FromToFragmentBinding((CoordinatorLayout) rootView, binding_fromTo,
                    locationAppbar, locationCoordinator, locationToolbar,
                    binding_locationsSwipeRefresh);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
