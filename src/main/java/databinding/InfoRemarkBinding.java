/*
 * Declares the data-binding base for a remark row: it exposes the remark text view and holds the
 * bindable remark item and click listener that InfoRemarkBindingImpl writes into the views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.ticketing.ui.ticketselect.TicketOption;

public abstract class InfoRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView remarkText;

  @Bindable
  protected TicketOption.Remark item;

  @Bindable
  protected View.OnClickListener clickListener;

  protected InfoRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remarkText, ImageView infoRemarkReadMoreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkText = remarkText;
  }
}
