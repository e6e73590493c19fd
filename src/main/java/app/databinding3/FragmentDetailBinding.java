/*
 * Looks up the views of the journey detail screen once and exposes them as fields. inflate builds
 * the layout and hands its root to bind. bind finds each required child by id and builds the
 * binding only when all seven are present; the first missing one ends the lookup with an exception
 * naming its resource. The root itself must be a CoordinatorLayout and is what getRoot returns.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.commons.ui.components.NonSharedPoolEpoxyRecyclerView;
import nl.dralara.journey.R;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonSharedPoolEpoxyRecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ContentState contentState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NonSharedPoolEpoxyRecyclerView recyclerView, @NonNull ProgressBar loadingBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull AppBarLayout appBar,
      @NonNull ContentState contentState, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.contentState = contentState;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind can cast it; the parent, if given, only supplies layout parameters. When attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // A root of any other type makes this cast throw ClassCastException before any child lookup.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, so reaching the
    // code after the block means a view was missing and id still holds its id. Example: if the
    // toolbar title is absent, the three lookups before it succeed, id is left at the toolbar
    // title's id, and the message names that resource.
    missingId: {
      id = R.id.detail_recyclerview;
      NonSharedPoolEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.detail_save_journey_loader;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.details_appbar;
      AppBarLayout detailsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsAppbar == null) {
        break missingId;
      }

      // The ContentState view is looked up under the content-error id and stored as contentState.
      id = R.id.details_content_error;
      ContentState contentError = ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }

      id = R.id.details_swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      return new FragmentDetailBinding(coordinatorLayout, coordinatorLayout, recyclerView, loadingBar,
          toolbar, toolbarTitle, detailsAppbar, contentError, swiperefresh);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
