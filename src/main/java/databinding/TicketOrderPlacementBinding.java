/*
 * Holds typed references to the views of the ticket order placement layout: an order button, a
 * checkbox, a container of condition links, an email input with a clear button and a toolbar.
 * inflate creates the layout and passes it to bind, which requires eight child ids and fails on
 * the first one missing. A binding is returned only when every lookup succeeds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.ticketing.R;

public final class TicketOrderPlacementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final LinearLayout conditionLinks;

  @NonNull
  public final ImageButton emailClear;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final MaterialToolbar toolbar;

  private TicketOrderPlacementBinding(@NonNull CoordinatorLayout root,
      @NonNull MaterialButton orderButton, @NonNull MaterialCheckBox checkbox,
      @NonNull LinearLayout conditionLinks, @NonNull TextView description, @NonNull TextView email,
      @NonNull ImageButton emailClear, @NonNull TextInputEditText emailInput,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.orderButton = orderButton;
    this.checkbox = checkbox;
    this.conditionLinks = conditionLinks;
    this.emailClear = emailClear;
    this.emailInput = emailInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketOrderPlacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given layout params from a container
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketOrderPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because the next lines do the attaching;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_order_placement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the same lookups apply to
    // both paths.
    return bind(root);
  }

  @NonNull
  public static TicketOrderPlacementBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each check sets id first and breaks out on null, so the code after the block sees the id of
    // the first view not found; the rest are not searched.
    missingId: {
      id = R.id.ticket_order_button;
      MaterialButton orderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.ticket_order_checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ticket_order_condition_links;
      LinearLayout conditionLinks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (conditionLinks == null) {
        break missingId;
      }

      id = R.id.ticket_order_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ticket_order_email;
      // The email view is looked up as a TextView while emailInput below is a TextInputEditText;
      // each cast must match the class in the layout, or bind throws ClassCastException.
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ticket_order_email_clear;
      ImageButton emailClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (emailClear == null) {
        break missingId;
      }

      id = R.id.ticket_order_email_input;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.ticket_order_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all eight lookups found a view; rootView is cast to CoordinatorLayout,
      // so the layout's top view must be one.
      return new TicketOrderPlacementBinding((CoordinatorLayout) rootView, orderButton, checkbox,
          conditionLinks, description, email, emailClear, emailInput, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
