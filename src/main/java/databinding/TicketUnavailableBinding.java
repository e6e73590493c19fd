/*
 * Binds the fragment_ticket_unavailable layout and exposes a more-info button and a toolbar from a
 * CoordinatorLayout root. Inflation ends in bind, which requires six ids in order: a description,
 * the button, a guideline, an icon, a title and the toolbar. It throws, naming the first one
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.dralara.ticketing.R;

public final class TicketUnavailableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton moreInfoButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes all six views from bind but keeps only the more-info button and the toolbar besides the
   * root.
   */
  private TicketUnavailableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView description, @NonNull MaterialButton moreInfoButton,
      @NonNull Guideline statusGuide, @NonNull ImageView statusIcon, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.moreInfoButton = moreInfoButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.fragment_ticket_unavailable, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketUnavailableBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Only the toolbar's id has the ticket_unavailable prefix; the layout must use
      // ticket_description, ticket_title and the ticket_status ids exactly.
      id = R.id.ticket_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ticket_more_information_button;
      MaterialButton moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      // The guideline is required like the other views, so removing it from the layout makes bind
      // throw here.
      id = R.id.ticket_status_guide;
      Guideline statusGuide = ViewBindings.findChildViewById(rootView, id);
      if (statusGuide == null) {
        break missingId;
      }

      id = R.id.ticket_status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.ticket_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ticket_unavailable_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout.
      return new TicketUnavailableBinding((CoordinatorLayout) rootView, description,
          moreInfoButton, statusGuide, statusIcon, title, toolbar);
    }
    // Example: if ticket_status_icon is absent, the description, button and guideline lookups
    // succeed, id is R.id.ticket_status_icon, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
