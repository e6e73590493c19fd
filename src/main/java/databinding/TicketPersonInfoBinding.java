/*
 * Base binding type for a person info form. It holds name and email inputs, a clear button for
 * each, an error text and a bindable PersonInfoListItem model.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nl.dralara.ticketing.ui.ticketingpersoninfo.PersonInfoListItem;

public abstract class TicketPersonInfoBinding extends ViewDataBinding {
  public final ImageButton clearEmailButton;

  public final ImageButton clearNameButton;

  public final TextInputEditText emailInput;

  public final TextView errorText;

  public final TextInputEditText nameInput;

  @Bindable
  protected PersonInfoListItem mModel;

  /**
   * Parameters are positional and not grouped by input: name input, clear-email button, email
   * input, clear-name button, error text. A subclass must pass the views in that order.
   */
  protected TicketPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameInput, ImageButton clearEmailButton, TextInputEditText emailInput,
      ImageButton clearNameButton, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.clearEmailButton = clearEmailButton;
    this.emailInput = emailInput;
    this.clearNameButton = clearNameButton;
    this.errorText = errorText;
  }
}
