/*
 * Declares the data-binding base for a ticket card that shows an unavailable ticket option; it
 * exposes the title text and icon and holds the bindable item that the implementation writes into
 * them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.ticketing.ui.ticketselect.TicketOption;

public abstract class TicketSelectCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final IconView icon;

  @Bindable
  protected TicketOption.UnavailableTicketOption item;

  protected TicketSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, IconView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
  }
}
