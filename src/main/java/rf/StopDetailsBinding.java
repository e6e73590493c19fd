/*
 * Holds the views of the stop details screen. inflate creates the layout and passes its root to
 * bind, which finds eight views by id in a fixed order and also builds a nested StopHeaderBinding
 * for the included header. Once built, all fields are final and non-null, and getRoot gives the
 * CoordinatorLayout for the fragment to return as its view.
 */
package rf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.stops.R;
import nl.dralara.stops.ui.components.StopDetailsList;

/**
 * Binding for the stop details screen (layout fragment_stop_details): toolbar, header, modality tabs, and the departures and nearby locations inside the refreshable content state.
 */
public final class StopDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar stopDetailToolbar;

  /**
   * A nested binding rather than a view: it exposes the header's own child views.
   */
  @NonNull
  public final StopHeaderBinding stopHeader;

  @NonNull
  public final TabLayout modalityTabs;

  @NonNull
  public final SwipeRefreshLayout stopDetailsSwiperefresh;

  @NonNull
  public final ContentState stopDetailsContentError;

  @NonNull
  public final NestedScrollView stopDetailsScrollView;

  @NonNull
  public final StopDetailsList stopDetailsList;

  @NonNull
  public final LinearLayout stopDetailNearbyLocations;

  private StopDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar stopDetailToolbar, @NonNull StopHeaderBinding stopHeader, @NonNull TabLayout modalityTabs, @NonNull SwipeRefreshLayout stopDetailsSwiperefresh, @NonNull ContentState stopDetailsContentError, @NonNull NestedScrollView stopDetailsScrollView, @NonNull StopDetailsList stopDetailsList, @NonNull LinearLayout stopDetailNearbyLocations) {
    this.rootView = rootView;
    this.stopDetailToolbar = stopDetailToolbar;
    this.stopHeader = stopHeader;
    this.modalityTabs = modalityTabs;
    this.stopDetailsSwiperefresh = stopDetailsSwiperefresh;
    this.stopDetailsContentError = stopDetailsContentError;
    this.stopDetailsScrollView = stopDetailsScrollView;
    this.stopDetailsList = stopDetailsList;
    this.stopDetailNearbyLocations = stopDetailNearbyLocations;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved until the view
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself afterwards. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_stop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view for the message.
    int id;
    // Lookups run in field order, and only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.stop_detail_toolbar;
      MaterialToolbar stopDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailToolbar == null) {
        break missingId;
      }

      id = R.id.stop_header;
      // Found as a plain View because it is the root of an included layout; its children are
      // checked by StopHeaderBinding.bind.
      View stopHeader = ViewBindings.findChildViewById(rootView, id);
      if (stopHeader == null) {
        break missingId;
      }
      // If the header lacks its title, this call throws its own NullPointerException naming that
      // title id instead of breaking to the label below.
      StopHeaderBinding bindstopHeader = StopHeaderBinding.bind(stopHeader);

      id = R.id.modality_tabs;
      TabLayout modalityTabs = ViewBindings.findChildViewById(rootView, id);
      if (modalityTabs == null) {
        break missingId;
      }

      id = R.id.stop_details_swiperefresh;
      SwipeRefreshLayout stopDetailsSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailsSwiperefresh == null) {
        break missingId;
      }

      id = R.id.stop_details_content_error;
      // findChildViewById searches the descendants of rootView but not rootView itself, so views
      // nested inside the refresh layout or the scroll view are still found.
      ContentState stopDetailsContentError = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailsContentError == null) {
        break missingId;
      }

      id = R.id.stop_details_scrollView;
      NestedScrollView stopDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.stop_details_list;
      StopDetailsList stopDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailsList == null) {
        break missingId;
      }

      id = R.id.stop_detail_nearby_locations;
      LinearLayout stopDetailNearbyLocations = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailNearbyLocations == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new StopDetailsBinding((CoordinatorLayout) rootView, stopDetailToolbar, bindstopHeader, modalityTabs, stopDetailsSwiperefresh, stopDetailsContentError, stopDetailsScrollView, stopDetailsList, stopDetailNearbyLocations);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
