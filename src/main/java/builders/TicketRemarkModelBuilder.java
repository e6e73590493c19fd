/*
 * Setters for a remark row among the ticket options: id keys the row, setItem gives the
 * TicketOption.Remark it shows, and setOnRemarkClick receives the model and holder of the tapped
 * row.
 */
package builders;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import nl.dralara.ticketing.ui.ticketselect.TicketOption;

import nl.dralara.ticketing.TicketRemarkModel;

/**
 * Chained builder for the TicketRemarkModel list model.
 */
public interface TicketRemarkModelBuilder {

    TicketRemarkModelBuilder id(long id);

    TicketRemarkModelBuilder id(CharSequence charSequence);

    TicketRemarkModelBuilder setItem(TicketOption.Remark remark);

    TicketRemarkModelBuilder setOnRemarkClick(OnModelClickListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
