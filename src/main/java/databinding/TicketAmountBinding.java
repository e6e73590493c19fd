/*
 * Holds typed references to the views of the ticket amount screen layout. inflate builds the
 * layout and hands it to bind. bind looks up each required child by id in a fixed order, then
 * either returns a binding or throws, naming the first id not found. The root must be a
 * CoordinatorLayout, since bind casts it and getRoot returns it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.commons.ui.components.Stepper;
import nl.dralara.ticketing.R;

public final class TicketAmountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final MaterialButton amountButton;

  @NonNull
  public final ContentState content;

  @NonNull
  public final TextView journey;

  @NonNull
  public final Stepper stepper;

  @NonNull
  public final TextView time;

  @NonNull
  public final MaterialToolbar toolbar;

  private TicketAmountBinding(@NonNull CoordinatorLayout root, @NonNull MaterialButton amountButton,
      @NonNull ContentState content, @NonNull TextView journey,
      @NonNull LinearLayout journeyContainer, @NonNull TextView note, @NonNull TextView persons,
      @NonNull Stepper stepper, @NonNull TextView time, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.amountButton = amountButton;
    this.content = content;
    this.journey = journey;
    this.stepper = stepper;
    this.time = time;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it; attachment is left to
    // the next step, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketAmountBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labelled block is left with break as soon as a lookup returns null, so id then still
    // holds the missing view's id for the message below.
    missingId: {
      id = R.id.ticket_amount_button;
      // findChildViewById searches the views below the root; a found view of the wrong type would
      // fail this cast with ClassCastException rather than the missing-view error.
      MaterialButton amountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (amountButton == null) {
        break missingId;
      }

      id = R.id.ticket_amount_content;
      ContentState content = (ContentState) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ticket_amount_journey;
      TextView journey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journey == null) {
        break missingId;
      }

      id = R.id.ticket_amount_journey_container;
      LinearLayout journeyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (journeyContainer == null) {
        break missingId;
      }

      id = R.id.ticket_amount_note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ticket_amount_persons;
      TextView persons = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (persons == null) {
        break missingId;
      }

      id = R.id.ticket_amount_stepper;
      Stepper stepper = (Stepper) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.ticket_amount_time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.ticket_amount_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ticket_amount_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself is cast, so a layout whose
      // top view is not a CoordinatorLayout fails here.
      return new TicketAmountBinding((CoordinatorLayout) rootView, amountButton, content, journey,
          journeyContainer, note, persons, stepper, time, title, toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, e.g.
    // the name of ticket_amount_stepper if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
