/*
 * Binds the fragment_ticket_person_info layout and exposes a button, a recycler and a toolbar from
 * a CoordinatorLayout root. Inflating always goes through bind, which requires five ids in a fixed
 * order, including the content state and the description, and throws on the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.ticketing.R;

public final class TicketPersonInfoBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton personButton;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives all five views that bind looked up; three of them are kept in fields alongside the
   * root.
   */
  private TicketPersonInfoBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton personButton, @NonNull ContentState content,
      @NonNull TextView description, @NonNull EpoxyRecyclerView recycler,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.personButton = personButton;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPersonInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPersonInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not parent;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_ticket_person_info, parent, false);
    // A true attachToParent with a null parent makes addView throw, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPersonInfoBinding2 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the button and the recycler are
      // missing, the message names the button.
      id = R.id.ticket_person_button;
      MaterialButton personButton = ViewBindings.findChildViewById(rootView, id);
      if (personButton == null) {
        break missingId;
      }

      id = R.id.ticket_person_content;
      ContentState content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ticket_person_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ticket_person_recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ticket_person_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast still requires the layout root to be a
      // CoordinatorLayout.
      return new TicketPersonInfoBinding2((CoordinatorLayout) rootView, personButton, content,
          description, recycler, toolbar);
    }
    // Example: if ticket_person_recycler is absent, the button, content and description lookups
    // succeed, id is R.id.ticket_person_recycler, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
