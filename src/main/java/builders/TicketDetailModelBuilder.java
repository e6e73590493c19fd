/*
 * Setters for a ticket detail row: id keys it by a long or by a list of numbers, setItem gives the
 * TicketItem it shows, and onBind fires after binding.
 */
package builders;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import nl.dralara.ticketing.ui.ticketdetail.TicketItem;

import nl.dralara.ticketing.TicketDetailModel;

/**
 * Chained builder for the TicketDetailModel list model.
 */
public interface TicketDetailModelBuilder {

    TicketDetailModelBuilder id(long id);

    TicketDetailModelBuilder id(Number... numbers);

    TicketDetailModelBuilder setItem(TicketItem ticketItem);

    TicketDetailModelBuilder onBind(OnModelBoundListener<TicketDetailModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
