/*
 * Gives typed access to the content state and recycler view of the disturbances list, rooted at
 * its SwipeRefreshLayout. Both inflate forms end in bind. bind looks up the two children in a
 * fixed order and throws on the first missing one, so a returned binding always holds every view.
 * Fields are final and set once.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.disturbances.R;

/**
 * Binding for the disturbances list (layout view_disturbances_swipe_refresh): a swipe-to-refresh
 * root holding the content state and its recycler view.
 */
public final class ViewDisturbancesSwipeRefreshBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as SwipeRefreshLayout, so callers can drive the refresh
   * indicator without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentState disturbancesContentError;

  @NonNull
  public final EpoxyRecyclerView disturbancesRecyclerview;

  private ViewDisturbancesSwipeRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentState disturbancesContentError,
      @NonNull EpoxyRecyclerView disturbancesRecyclerview) {
    this.rootView = rootView;
    this.disturbancesContentError = disturbancesContentError;
    this.disturbancesRecyclerview = disturbancesRecyclerview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisturbancesSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisturbancesSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is attached by hand afterwards; with
    // attachToParent true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_disturbances_swipe_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisturbancesSwipeRefreshBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the ID just tried; for example, if the content
    // state is found but the recycler view is not, id is disturbances_recyclerview and the message
    // names it.
    missingId: {
      id = R.id.disturbances_content_error;
      ContentState disturbancesContentError = ViewBindings.findChildViewById(rootView, id);
      if (disturbancesContentError == null) {
        break missingId;
      }

      id = R.id.disturbances_recyclerview;
      EpoxyRecyclerView disturbancesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (disturbancesRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeRefreshLayout, or bind throws
      // ClassCastException.
      return new ViewDisturbancesSwipeRefreshBinding((SwipeRefreshLayout) rootView,
          disturbancesContentError, disturbancesRecyclerview);
    }
    // Reached only through a break; the numeric ID is turned back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
