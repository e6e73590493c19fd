/*
 * Declares the injector for TicketAmountFragment: Factory.create builds one per fragment instance,
 * and the inherited inject then sets that fragment's members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketamount.TicketAmountFragment;

/** Subcomponent for {@link TicketAmountFragment}. */
public interface AmountFragmentSubcomponent extends AndroidInjector<TicketAmountFragment> {

  /** Factory for {@link AmountFragmentSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<TicketAmountFragment> {
    /**
     * Narrows the return type to this subcomponent.
     */
    @Override
    AmountFragmentSubcomponent create(TicketAmountFragment instance);
  }
}
