/*
 * View binding for one ticket overview tab. inflate builds fragment_ticketing_overview_tab, and
 * bind looks up its single EpoxyRecyclerView, throwing if the layout lacks it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.ticketing.R;

/**
 * View binding for one tab of the ticket overview: the list of that tab's tickets.
 */
public final class TicketingOverviewTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child kept; the root FrameLayout is reachable through getRoot.
   */
  @NonNull
  public final EpoxyRecyclerView overviewRecyclerview;

  private TicketingOverviewTabBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView overviewRecyclerview) {
    this.rootView = rootView;
    this.overviewRecyclerview = overviewRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketingOverviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketingOverviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. The view is added only after inflation,
    // and the parent still supplies layout params whenever one is given.
    View root = inflater.inflate(R.layout.fragment_ticketing_overview_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketingOverviewTabBinding bind(@NonNull View rootView) {
    int id;
    // The block returns the binding once the list is found. A null lookup breaks out, and the
    // exception then names overview_recyclerview.
    missingId: {
      id = R.id.overview_recyclerview;
      EpoxyRecyclerView overviewRecyclerview = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (overviewRecyclerview == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to hold.
      return new TicketingOverviewTabBinding((FrameLayout) rootView, overviewRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
