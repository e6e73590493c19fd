/*
 * Declares the AndroidInjector for TicketOrderStatusFragment: Builder.create builds one per
 * instance, and the inherited inject fills that fragment's injected members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketorderstatus.TicketOrderStatusFragment;

/** Subcomponent for {@link TicketOrderStatusFragment}. */
public interface OrderStatusFragmentSubcomponent extends AndroidInjector<TicketOrderStatusFragment> {

  /** Builder for {@link OrderStatusFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketOrderStatusFragment> {
    /**
     * Returns this subcomponent type, not a bare AndroidInjector.
     */
    @Override
    OrderStatusFragmentSubcomponent create(TicketOrderStatusFragment instance);
  }
}
