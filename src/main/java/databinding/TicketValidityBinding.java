/*
 * View binding for the ticket validity screen. inflate builds fragment_ticket_validity, and bind
 * finds the two buttons, the toolbar and the validity text by id, in that order, and keeps them as
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.ticketing.R;

/**
 * View binding for the ticket validity screen. Every listed child must be present, or bind throws.
 */
public final class TicketValidityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.ticket_validity_conditions_button, not by an id named after this field.
   */
  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final MaterialButton ticketValidityOperatorConditionsButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView validityText;

  private TicketValidityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton detailsButton,
      @NonNull MaterialButton ticketValidityOperatorConditionsButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView validityText) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.ticketValidityOperatorConditionsButton = ticketValidityOperatorConditionsButton;
    this.toolbar = toolbar;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketValidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null; the parent then adds the inflated view.
    View root = inflater.inflate(R.layout.fragment_ticket_validity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketValidityBinding bind(@NonNull View rootView) {
    // At a break, id still holds the id whose lookup returned null, so it names the missing view.
    int id;
    missingId: {
      // For example, with a layout that has no ticket_validity_toolbar, both button lookups
      // succeed and the third breaks with id set to R.id.ticket_validity_toolbar, so the exception
      // message ends with that resource's name.
      id = R.id.ticket_validity_conditions_button;
      MaterialButton detailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.ticket_validity_operator_conditions_button;
      MaterialButton ticketValidityOperatorConditionsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketValidityOperatorConditionsButton == null) {
        break missingId;
      }

      id = R.id.ticket_validity_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ticket_validity_text;
      TextView validityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout for this cast
      // to hold.
      return new TicketValidityBinding((LinearLayout) rootView, detailsButton,
          ticketValidityOperatorConditionsButton, toolbar, validityText);
    }
    // Resolves the failing id to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
