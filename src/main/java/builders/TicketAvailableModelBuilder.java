/*
 * Epoxy model setters for an available-ticket row: id keys the row by a number or by text, setItem
 * supplies its ticket data, and onBind fires once the row is bound. The ticket click can be set in
 * two forms: a plain view listener, or an Epoxy listener that also receives the model and its
 * data-binding holder.
 */
package builders;

import android.view.View;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import uimodel.TicketItemUiModel;

import nl.dralara.ticketing.TicketAvailableModel;

/**
 * Chained builder for the TicketAvailableModel list model.
 */
public interface TicketAvailableModelBuilder {

    TicketAvailableModelBuilder setOnValidityClick(View.OnClickListener onClickListener);

    TicketAvailableModelBuilder id(long id);

    TicketAvailableModelBuilder id(CharSequence charSequence);

    TicketAvailableModelBuilder setItem(TicketItemUiModel ticketItemUiModel);

    TicketAvailableModelBuilder onBind(OnModelBoundListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    TicketAvailableModelBuilder setOnTicketClick(View.OnClickListener onClickListener);

    TicketAvailableModelBuilder setOnTicketClick(OnModelClickListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
