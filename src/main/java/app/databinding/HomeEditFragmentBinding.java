/*
 * Gives typed access to the views of fragment_home_edit, whose root is a CoordinatorLayout.
 * inflate builds the tree, and bind resolves each required child by id in a fixed order. bind
 * wraps the included overlay in its own FabMenuBinding and reuses the root as the coordinator. The
 * first absent id stops the lookup and is reported in a NullPointerException. Otherwise the final
 * fields are filled once, when the binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.commons.ui.components.NonSharedPoolEpoxyRecyclerView;
import nl.dralara.features.R;

public final class HomeEditFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FabMenuBinding addOverlay;

    @NonNull
    public final AppBarLayout homeEditAppbar;

    /**
     * Found under the home_edit_content id, so the field name and the id differ.
     */
    @NonNull
    public final NonSharedPoolEpoxyRecyclerView home;

    /**
     * Found under the home_edit_content_error id.
     */
    @NonNull
    public final ContentState homeContentError;

    @NonNull
    public final MaterialButton homeEditDone;

    @NonNull
    public final SwipeRefreshLayout homeEditSwiperefresh;

    @NonNull
    public final MaterialToolbar homeEditToolbar;

    private HomeEditFragmentBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FabMenuBinding addOverlay, @NonNull AppBarLayout homeEditAppbar,
        @NonNull NonSharedPoolEpoxyRecyclerView home, @NonNull ContentState homeContentError,
        @NonNull CoordinatorLayout homeEditCoordinator, @NonNull MaterialButton homeEditDone,
        @NonNull SwipeRefreshLayout homeEditSwiperefresh,
        @NonNull MaterialToolbar homeEditToolbar) {
        this.rootView = rootView;
        this.addOverlay = addOverlay;
        this.homeEditAppbar = homeEditAppbar;
        this.home = home;
        this.homeContentError = homeContentError;
        this.homeEditDone = homeEditDone;
        this.homeEditSwiperefresh = homeEditSwiperefresh;
        this.homeEditToolbar = homeEditToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's own root. When
        // attachToParent is true the view is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeEditFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id left at the missing resource, so
        // the message after the block names that view.
        missingId: {
            id = R.id.home_add_overlay;
            // The overlay is matched by the home_add_overlay id but stored as addOverlay.
            View homeAddOverlay = ViewBindings.findChildViewById(rootView, id);
            if (homeAddOverlay == null) {
                break missingId;
            }
            // Binding the included layout checks that layout's own children, so it can throw for a
            // view missing inside the overlay.
            FabMenuBinding binding_homeAddOverlay = FabMenuBinding.bind(homeAddOverlay);

            id = R.id.home_edit_appbar;
            AppBarLayout homeEditAppbar = ViewBindings.findChildViewById(rootView, id);
            if (homeEditAppbar == null) {
                break missingId;
            }

            id = R.id.home_edit_content;
            NonSharedPoolEpoxyRecyclerView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.home_edit_content_error;
            ContentState homeContentError = ViewBindings.findChildViewById(rootView, id);
            if (homeContentError == null) {
                break missingId;
            }

            // The coordinator is the root itself; a root of any other type fails this cast.
            CoordinatorLayout homeEditCoordinator = (CoordinatorLayout) rootView;

            id = R.id.home_edit_done;
            MaterialButton homeEditDone = ViewBindings.findChildViewById(rootView, id);
            if (homeEditDone == null) {
                break missingId;
            }

            id = R.id.home_edit_swiperefresh;
            SwipeRefreshLayout homeEditSwiperefresh = ViewBindings.findChildViewById(rootView, id);
            if (homeEditSwiperefresh == null) {
                break missingId;
            }

            id = R.id.home_edit_toolbar;
            MaterialToolbar homeEditToolbar = ViewBindings.findChildViewById(rootView, id);
            if (homeEditToolbar == null) {
                break missingId;
            }

            return new HomeEditFragmentBinding((CoordinatorLayout) rootView,
                    binding_homeAddOverlay, homeEditAppbar, home, homeContentError,
                    homeEditCoordinator, homeEditDone, homeEditSwiperefresh, homeEditToolbar);
        }
        // Reached only by a break. The id is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
