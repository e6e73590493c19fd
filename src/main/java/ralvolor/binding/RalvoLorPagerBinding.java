/*
 * View binding for the saved-journeys pager layout. bind looks up six required child views by ID
 * and keeps the content state, pager, swipe refresh, tabs and toolbar as public final fields,
 * while getRoot returns the CoordinatorLayout root. inflate builds the layout without attaching
 * it, adds it to parent if asked, and delegates to bind. If a required view is missing, bind
 * throws a NullPointerException that names its resource.
 */
package ralvolor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.saved_journeys.R;

public final class RalvoLorPagerBinding implements androidx.viewbinding.ViewBinding {
  private final CoordinatorLayout rootView;

  public final ContentState contentState;

  public final ViewPager pager;

  public final SwipeRefreshLayout swipeRefresh;

  public final TabLayout tabs;

  public final MaterialToolbar toolbar;

  private RalvoLorPagerBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, ContentState contentState, ViewPager pager,
      SwipeRefreshLayout swipeRefresh, TabLayout tabs,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentState = contentState;
    this.pager = pager;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static RalvoLorPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RalvoLorPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_saved_journeys_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RalvoLorPagerBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first view
    // that was not found and skips the later lookups. For example, if the pager is absent, id
    // holds R.id.saved_journey_pager and the swipe refresh, tabs and toolbar lookups never run.
    missingId: {
      id = R.id.saved_journey_appbar;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // ID.
      AppBarLayout appbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.saved_journey_content_error;
      ContentState contentState = (ContentState) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentState == null) {
        break missingId;
      }

      id = R.id.saved_journey_pager;
      ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.saved_journey_swiperefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.saved_journey_tabs;
      TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.saved_journey_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line runs only when all six views were found. The cast to CoordinatorLayout throws
      // ClassCastException for any other root type.
      return new RalvoLorPagerBinding((CoordinatorLayout) rootView, appbar, contentState, pager,
          swipeRefresh, tabs, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
