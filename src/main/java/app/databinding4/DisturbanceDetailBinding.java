/*
 * Gives typed access to the disturbance detail screen's error state view, Epoxy recycler,
 * swipe-refresh container and toolbar. inflate builds the layout from fragment_disturbance_detail
 * and passes its root to bind. bind looks up each view by id in turn and either returns a complete
 * binding or throws, naming the first missing id. getRoot returns the root LinearLayout.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.disturbances.R;

public final class DisturbanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentState disturbanceDetailError;

  @NonNull
  public final EpoxyRecyclerView disturbanceDetailRecycler;

  @NonNull
  public final SwipeRefreshLayout disturbanceDetailRefresh;

  @NonNull
  public final MaterialToolbar disturbanceDetailToolbar;

  private DisturbanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ContentState disturbanceDetailError,
      @NonNull EpoxyRecyclerView disturbanceDetailRecycler,
      @NonNull SwipeRefreshLayout disturbanceDetailRefresh,
      @NonNull MaterialToolbar disturbanceDetailToolbar) {
    this.rootView = rootView;
    this.disturbanceDetailError = disturbanceDetailError;
    this.disturbanceDetailRecycler = disturbanceDetailRecycler;
    this.disturbanceDetailRefresh = disturbanceDetailRefresh;
    this.disturbanceDetailToolbar = disturbanceDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisturbanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisturbanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view. Adding happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_disturbance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisturbanceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to that view's id. The
    // constructor is then skipped, and the throw below reports that exact view.
    missingId: {
      id = R.id.disturbance_detail_error;
      ContentState disturbanceDetailError = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceDetailError == null) {
        break missingId;
      }

      id = R.id.disturbance_detail_recycler;
      EpoxyRecyclerView disturbanceDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceDetailRecycler == null) {
        break missingId;
      }

      id = R.id.disturbance_detail_refresh;
      SwipeRefreshLayout disturbanceDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceDetailRefresh == null) {
        break missingId;
      }

      id = R.id.disturbance_detail_toolbar;
      MaterialToolbar disturbanceDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceDetailToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DisturbanceDetailBinding((LinearLayout) rootView, disturbanceDetailError,
          disturbanceDetailRecycler, disturbanceDetailRefresh, disturbanceDetailToolbar);
    }
    // Example: a layout lacking the refresh container stops at the third lookup, so the message
    // names disturbance_detail_refresh and never the toolbar after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
