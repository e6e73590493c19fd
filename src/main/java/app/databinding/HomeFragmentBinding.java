/*
 * Gives typed access to the views of fragment_home, whose root is a DrawerLayout. inflate creates
 * the tree, and bind looks up twelve children by id in a fixed order. bind wraps the two included
 * layouts in FabMenuBinding and TaglineBindingBase. The first id not found stops the lookup and is
 * reported by name in a NullPointerException. The root is stored twice: as the private rootView
 * returned by getRoot, and as the public content field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.commons.ui.components.NonSharedPoolEpoxyRecyclerView;
import nl.dralara.features.R;

public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FabMenuBinding addOverlay;

    /**
     * Bound from the home_bottom_tagline include, so this field holds that layout's binding rather
     * than a view.
     */
    @NonNull
    public final TaglineBindingBase bottomTagline;

    /**
     * The same object as the root returned by getRoot.
     */
    @NonNull
    public final DrawerLayout content;

    /**
     * Matched by the home_content id.
     */
    @NonNull
    public final NonSharedPoolEpoxyRecyclerView home;

    @NonNull
    public final ContentState homeContentError;

    @NonNull
    public final MaterialButton homeEdit;

    @NonNull
    public final MaterialButton homeFabMenu;

    @NonNull
    public final ConstraintLayout homeMenuBar;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View homeMenuBarBackground;

    @NonNull
    public final NavigationView navMenuDrawer;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView menuDebugInfo;

    private HomeFragmentBinding(@NonNull DrawerLayout rootView, @NonNull FabMenuBinding addOverlay,
        @NonNull TaglineBindingBase bottomTagline, @NonNull NonSharedPoolEpoxyRecyclerView home,
        @NonNull ContentState homeContentError, @NonNull CoordinatorLayout homeCoordinator,
        @NonNull MaterialButton homeEdit, @NonNull MaterialButton homeFabMenu,
        @NonNull ConstraintLayout homeMenuBar, @NonNull View homeMenuBarBackground,
        @NonNull DrawerLayout content, @NonNull NavigationView navMenuDrawer,
        @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView menuDebugInfo) {
        this.rootView = rootView;
        this.addOverlay = addOverlay;
        this.bottomTagline = bottomTagline;
        this.home = home;
        this.homeContentError = homeContentError;
        this.homeEdit = homeEdit;
        this.homeFabMenu = homeFabMenu;
        this.homeMenuBar = homeMenuBar;
        this.homeMenuBarBackground = homeMenuBarBackground;
        this.content = content;
        this.navMenuDrawer = navMenuDrawer;
        this.swipeRefresh = swipeRefresh;
        this.menuDebugInfo = menuDebugInfo;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the DrawerLayout itself. When
        // attachToParent is true the code adds the view to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block with id still set to the missing
        // resource, which the code after the block reports.
        missingId: {
            id = R.id.home_add_overlay;
            View homeAddOverlay = ViewBindings.findChildViewById(rootView, id);
            if (homeAddOverlay == null) {
                break missingId;
            }
            // Binding the overlay include resolves that layout's own children, and can throw for
            // one of them first.
            FabMenuBinding binding_homeAddOverlay = FabMenuBinding.bind(homeAddOverlay);

            id = R.id.home_bottom_tagline;
            View homeBottomTagline = ViewBindings.findChildViewById(rootView, id);
            if (homeBottomTagline == null) {
                break missingId;
            }
            TaglineBindingBase binding_homeBottomTagline = TaglineBindingBase.bind(homeBottomTagline);

            id = R.id.home_content;
            NonSharedPoolEpoxyRecyclerView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.home_content_error;
            ContentState homeContentError = ViewBindings.findChildViewById(rootView, id);
            if (homeContentError == null) {
                break missingId;
            }

            id = R.id.home_coordinator;
            // The coordinator is a child found by id, unlike the drawer below, which is the root
            // itself.
            CoordinatorLayout homeCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (homeCoordinator == null) {
                break missingId;
            }

            id = R.id.home_edit;
            MaterialButton homeEdit = ViewBindings.findChildViewById(rootView, id);
            if (homeEdit == null) {
                break missingId;
            }

            id = R.id.home_fab_menu;
            MaterialButton homeFabMenu = ViewBindings.findChildViewById(rootView, id);
            if (homeFabMenu == null) {
                break missingId;
            }

            id = R.id.home_menu_bar;
            ConstraintLayout homeMenuBar = ViewBindings.findChildViewById(rootView, id);
            if (homeMenuBar == null) {
                break missingId;
            }

            id = R.id.home_menu_bar_background;
            View homeMenuBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (homeMenuBarBackground == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since it is the DrawerLayout. Any other
            // root type throws ClassCastException here.
            DrawerLayout content = (DrawerLayout) rootView;

            id = R.id.home_nav_menu_drawer;
            NavigationView navMenuDrawer = ViewBindings.findChildViewById(rootView, id);
            if (navMenuDrawer == null) {
                break missingId;
            }

            id = R.id.home_swiperefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.menu_debug_info;
            TextView menuDebugInfo = ViewBindings.findChildViewById(rootView, id);
            if (menuDebugInfo == null) {
                break missingId;
            }

            // content is passed both as the root and as the drawer field.
            return new HomeFragmentBinding(content, binding_homeAddOverlay,
                    binding_homeBottomTagline, home, homeContentError, homeCoordinator, homeEdit,
                    homeFabMenu, homeMenuBar, homeMenuBarBackground, content, navMenuDrawer,
                    swipeRefresh, menuDebugInfo);
        }
        // Only a break reaches here. getResourceName gives the package, type and entry name of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
