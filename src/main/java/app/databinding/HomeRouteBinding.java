/*
 * Binds a home route card: a route item and two click listeners are stored in base-class fields
 * and copied into the card's views. Each setter ORs in its own dirty bit (route 0x1, route click
 * 0x2, edit click 0x4) and requests a rebind, while invalidateAll sets only 0x8. executeBindings
 * takes and clears the bits under the lock, walks the route down to the from and to labels and the
 * id, then refreshes only the view groups whose mask overlaps the taken bits. Every mask includes
 * 0x8, so a full invalidate refreshes them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.features.R;
import nl.dralara.features.ui.home.HomeItem;
import nl.dralara.services.api.model.ApiHomeRoute;
import nl.dralara.services.api.model.ApiPlannerLocation;
import nl.dralara.services.api.model.ApiPlannerOptions;

@SuppressWarnings("unchecked")
public class HomeRouteBinding extends HomeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are found by id and stored at slots 5 to 8 of the
        // bindings array; slots 0 to 4 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_edit_route_touch, 5);
        sViewsWithIds.put(R.id.recent_location_cicle_image, 6);
        sViewsWithIds.put(R.id.recent_location_line, 7);
        sViewsWithIds.put(R.id.recent_location_square_image, 8);
    }
    // views
    @NonNull
    private final MaterialCardView root;

    public HomeRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each view index used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the HomeItemBinding constructor order, which is not ascending by
        // slot, so renumbering a view on either side would hand the base class the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            );
        this.icon.setTag(null);
        this.logo.setTag(null);
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7995393 == variableId) {
            setRoute((HomeItem.RouteItem) variable);
        }
        else if (7995410 == variableId) {
            setRouteClickListener((View.OnClickListener) variable);
        }
        else if (7995409 == variableId) {
            setEditClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the base class's routeItem field, which executeBindings reads back.
     */
    public void setRoute(@Nullable HomeItem.RouteItem Route) {
        this.routeItem = Route;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    /**
     * The edit listener is kept as the secondary listener and ends up on the icon view.
     */
    public void setEditClickListener(@Nullable View.OnClickListener EditClickListener) {
        this.secondaryClickListener = EditClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7995409);
        super.requestRebind();
    }
    /**
     * The route listener is kept as the primary listener and ends up on the logo view.
     */
    public void setRouteClickListener(@Nullable View.OnClickListener RouteClickListener) {
        this.primaryClickListener = RouteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995410);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String locationFromLabel = null;
        HomeItem.RouteItem routeItem = this.routeItem;
        String locationToLabel = null;
        ApiPlannerLocation optionsFrom = null;
        ApiPlannerLocation optionsTo = null;
        ApiHomeRoute routeItemRoute = null;
        ApiPlannerOptions options = null;
        // Stays 0 when the route is null, so the transition name then becomes "0".
        long routeItemId = 0L;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        String stringValueOfRouteItemId = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null anywhere along route, route.route, options, from or to leaves the
                // matching labels null, and those nulls then clear the text views.
                if (routeItem != null) {
                    // read route.route
                    routeItemRoute = routeItem.getRoute();
                    // read route.id
                    routeItemId = routeItem.getId();
                }

                if (routeItemRoute != null) {
                    // read route.route.options
                    options = routeItemRoute.getOptions();
                }
                // read Long.toString(route.id)
                stringValueOfRouteItemId = Long.toString(routeItemId);

                if (options != null) {
                    // read route.route.options.from
                    optionsFrom = options.getFrom();
                    // read route.route.options.to
                    optionsTo = options.getTo();
                }

                if (optionsFrom != null) {
                    // read route.route.options.from.label
                    locationFromLabel = optionsFrom.getLabel();
                }

                if (optionsTo != null) {
                    // read route.route.options.to.label
                    locationToLabel = optionsTo.getLabel();
                }
        }

        // 0xc is the edit-listener bit plus the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
            this.icon.setOnClickListener(secondaryClickListener);
        }
        // 0xa is the route-listener bit plus 0x8. Example: setRouteClickListener alone leaves
        // flags 0x2; 0x2 & 0xa is nonzero while 0x2 & 0xc and 0x2 & 0x9 are 0, so only the logo's
        // listener changes and the labels are not recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.logo.setOnClickListener(primaryClickListener);
        }
        // The subtitle shows the destination label and the title shows the origin label.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, locationToLabel);
            TextViewBindingAdapter.setText(this.title, locationFromLabel);
            // Transition names exist from API level 21, so older devices skip this; the value is
            // the route id as a decimal string.
            if (getBuildSdkInt() >= 21) {
                this.root.setTransitionName(stringValueOfRouteItemId);
            }
        }
        // Only a full invalidate sets 0x8, so the top-margin adapter runs once and not on every
        // route change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingUtils.setMarginTopRes(this.root, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 in the constructor), so a field change never triggers a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): routeClickListener
        flag 2 (0x4L): editClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
