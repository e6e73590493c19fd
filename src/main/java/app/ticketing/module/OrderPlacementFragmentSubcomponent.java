/*
 * Declares the injector for TicketOrderPlacementFragment: Builder.create builds one per fragment
 * instance, and its inherited inject sets that fragment's members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketingorder.TicketOrderPlacementFragment;

/** Subcomponent for {@link TicketOrderPlacementFragment}. */
public interface OrderPlacementFragmentSubcomponent extends AndroidInjector<TicketOrderPlacementFragment> {

  /** Builder for {@link OrderPlacementFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketOrderPlacementFragment> {
    /**
     * Narrows the return type to this subcomponent.
     */
    @Override
    OrderPlacementFragmentSubcomponent create(TicketOrderPlacementFragment instance);
  }
}
