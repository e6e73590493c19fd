/*
 * Binds one route card: a route item, a journey listener and two click listeners flow from the
 * setters into ten mapped views. Each setter stores its value, ORs its own dirty bit under the
 * lock, notifies its property id and requests a rebind. executeBindings reads and clears the bits,
 * then updates only the view groups whose inputs changed; bit 0x10 marks a full invalidate that
 * refreshes all of them. The route item's labels, result, id and accessibility text are read
 * through a null-checked chain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.R;

public class RouteItemBindingImpl extends RouteItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The views in slots 7, 8 and 9 are found by these ids rather than by tag, which is why the
    // constructor clears tags only on slots 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.route_location_cicle_image, 7);
    sViewsWithIds.put(R.id.route_location_line, 8);
    sViewsWithIds.put(R.id.route_location_square_image, 9);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final nl.dralara.features.ui.components.RouteJourneys mboundView5;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x10.
   */
  private long mDirtyFlags = -1L;

  public RouteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are ten slots: 0 to 6 hold tagged views and 7 to 9 hold the id-mapped ones listed
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the order the base constructor declares its views, not in slot order: 6
    // for circleImage, 2 and 3 for the labels, 4 for switchButton.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    // Each tagged view's tag is cleared once the view is captured; the id-mapped views in slots 7
    // to 9 are left as they are.
    this.circleImage.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (nl.dralara.features.ui.components.RouteJourneys) bindings[5];
    this.mboundView5.setTag(null);
    this.fromLabel.setTag(null);
    this.toLabel.setTag(null);
    this.switchButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A lone 0x10 bit passes every mask in executeBindings (0x11, 0x12, 0x14 and 0x18), so the
        // next pass rewrites all the bound views.
        mDirtyFlags = 0x10L;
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
    // Each accepted id is the same one its setter passes to notifyPropertyChanged. An unknown id
    // returns false and stores nothing. For a known id, the cast throws ClassCastException if the
    // value has the wrong type.
    if (7995393 == variableId) {
      setRouteItem((nl.dralara.features.ui.home.HomeItem.RouteItem) variable);
    }
    else if (7995401 == variableId) {
      setJourney((planner.datetime.JourneySelectionListener) variable);
    }
    else if (7995408 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (7995415 == variableId) {
      setSecondaryClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRouteItem(@Nullable nl.dralara.features.ui.home.HomeItem.RouteItem RouteItem) {
    this.mRouteItem = RouteItem;
    synchronized(this) {
      // Each setter owns one bit, so calls made before a pass add up. For example, setRouteItem
      // followed by setClickListener leaves 0x5, and the next pass refreshes both the route fields
      // and the card's click listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }

  public void setJourney(@Nullable planner.datetime.JourneySelectionListener Journey) {
    this.mJourney = Journey;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7995401);
    super.requestRebind();
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7995408);
    super.requestRebind();
  }

  public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
    this.mSecondaryClickListener = SecondaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7995415);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared in one locked step, so a setter that arrives mid-pass sets
      // its bit again and requests another pass.
      mDirtyFlags = 0;
    }
    // The fields are copied into locals so the whole pass works from one snapshot, even if a
    // setter replaces a field while the pass is running.
    nl.dralara.features.ui.home.HomeItem.RouteItem routeItem = mRouteItem;
    planner.datetime.JourneySelectionListener journey = mJourney;
    android.view.View.OnClickListener clickListener = mClickListener;
    android.view.View.OnClickListener secondaryClickListener = mSecondaryClickListener;
    java.lang.String routeItemLabelFrom = null;
    java.lang.String routeItemLabelTo = null;
    planner.datetime.RouteJourneyState routeItemResult = null;
    boolean showHighlight = false;
    java.lang.String routeItemRouteAccessible = null;
    java.lang.String routeItemIdStr = null;

    // Only a new route item or a full invalidate recomputes the derived values. Otherwise they
    // keep their defaults, and the next block, guarded by the same mask, leaves those views
    // untouched.
    if ((dirtyFlags & 0x11L) != 0) {
        nl.dralara.services.api.model.ApiHomeRoute routeItemRoute = null;
        nl.dralara.services.api.model.ApiPlannerOptions routeOptions = null;
        nl.dralara.services.api.model.ApiPlannerLocation from = null;
        nl.dralara.services.api.model.ApiPlannerLocation to = null;
        long routeItemId = 0;
        boolean routeItemShowHighlightIndicator = false;

        // With no route item, every derived value keeps its default: null texts, a null result and
        // id 0.
        if (routeItem != null) {
          routeItemRoute = routeItem.getRoute();
          routeItemRouteAccessible = routeItem.getRouteAccessible();
          routeItemResult = routeItem.getResult();
          routeItemId = routeItem.getId();
          routeItemShowHighlightIndicator = routeItem.getShowHighlightIndicator();
        }

        if (routeItemRoute != null) {
          // read routeItem.route.options
          routeOptions = routeItemRoute.getOptions();
        }
        // a missing route item still yields the transition name "0"
        routeItemIdStr = Long.toString(routeItemId);
        // showHighlight is the inverse of the item's highlight-indicator flag, and that inverse is
        // what is passed to setVisible for circleImage.
        showHighlight = !routeItemShowHighlightIndicator;

        // Each step of route, options, from and to is null-checked, so a route with no options or
        // no endpoint leaves the matching label null instead of throwing.
        if (routeOptions != null) {
          // read routeItem.route.options.from
          from = routeOptions.getFrom();
          // read routeItem.route.options.to
          to = routeOptions.getTo();
        }

        if (from != null) {
          // read routeItem.route.options.from.label
          routeItemLabelFrom = from.getLabel();
        }
        if (to != null) {
          // read routeItem.route.options.to.label
          routeItemLabelTo = to.getLabel();
        }
    }
    // This uses the same mask as the computation above, so these views are only ever written from
    // freshly computed values.
    if ((dirtyFlags & 0x11L) != 0) {
        nl.dralara.commons.ui.ViewBindingUtils.setVisible(this.circleImage, showHighlight);
        this.mboundView5.setResult(routeItemResult);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLabel, routeItemLabelFrom);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLabel, routeItemLabelTo);
        // setTransitionName exists only from API 21, so on older builds the card gets no
        // transition name.
        if (getBuildSdkInt() >= 21) {
            this.mboundView0.setTransitionName(routeItemIdStr);
        }

        if(getBuildSdkInt() >= 4) {
            this.mboundView1.setContentDescription(routeItemRouteAccessible);
        }
    }
    // This runs when the click listener changed (0x4) or everything was invalidated (0x10); a new
    // route item on its own does not reset the listener.
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView1.setOnClickListener(clickListener);
    }
    // The journey listener goes to the RouteJourneys view in slot 5 and is refreshed only by
    // setJourney or a full invalidate.
    if ((dirtyFlags & 0x12L) != 0) {
        this.mboundView5.setRouteJourneyClickedListener(journey);
    }
    // The secondary listener handles taps on switchButton and is refreshed only by its own setter
    // or a full invalidate.
    if ((dirtyFlags & 0x18L) != 0) {
        this.switchButton.setOnClickListener(secondaryClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): routeItem
      flag 1 (0x2L): journey
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): secondaryClickListener
      flag 4 (0x10L): null
    flag mapping end*/
}
