/*
 * Wraps the disturbances layout, whose ConstraintLayout root holds one included swipe-refresh
 * layout. inflate builds fragment_disturbances and passes the root to bind. bind finds the include
 * by id and wraps it in its own ViewDisturbancesSwipeRefreshBinding, so callers reach the nested
 * views through that binding.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.disturbances.R;

public final class DisturbancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewDisturbancesSwipeRefreshBinding disturbancesSwipeRefresh;

  private DisturbancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDisturbancesSwipeRefreshBinding disturbancesSwipeRefresh) {
    this.rootView = rootView;
    this.disturbancesSwipeRefresh = disturbancesSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisturbancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisturbancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params without adding the view. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_disturbances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisturbancesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing include breaks out so the throw below names disturbances_swipe_refresh. A
      // failure inside the nested bind propagates from that call instead.
      id = R.id.disturbances_swipe_refresh;
      View disturbancesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (disturbancesSwipeRefresh == null) {
        break missingId;
      }
      ViewDisturbancesSwipeRefreshBinding binddisturbancesSwipeRefresh = ViewDisturbancesSwipeRefreshBinding.bind(disturbancesSwipeRefresh);

      // The cast requires a ConstraintLayout root.
      return new DisturbancesBinding((ConstraintLayout) rootView,
          binddisturbancesSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
