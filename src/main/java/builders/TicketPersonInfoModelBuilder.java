/*
 * Setters for a person info row. id keys it by a number or by text, and setItem gives the
 * PersonInfoListItem it shows. onBind runs once the row is bound to its data-binding holder and
 * onUnbind once it is released, so work begun in onBind can be undone in onUnbind.
 */
package builders;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import nl.dralara.ticketing.ui.ticketingpersoninfo.PersonInfoListItem;

import nl.dralara.ticketing.TicketPersonInfoModel;

/**
 * Chained builder for the TicketPersonInfoModel list model.
 */
public interface TicketPersonInfoModelBuilder {

    TicketPersonInfoModelBuilder id(long id);

    TicketPersonInfoModelBuilder id(CharSequence charSequence);

    TicketPersonInfoModelBuilder setItem(PersonInfoListItem personInfoItem);

    TicketPersonInfoModelBuilder onBind(OnModelBoundListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    TicketPersonInfoModelBuilder onUnbind(OnModelUnboundListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
