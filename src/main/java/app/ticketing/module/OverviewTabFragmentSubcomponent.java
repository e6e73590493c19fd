/*
 * Declares the AndroidInjector for TicketingOverviewTabFragment: Builder.create builds one per
 * instance, and the inherited inject fills that fragment's members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketoverview.TicketingOverviewTabFragment;

/** Subcomponent for {@link TicketingOverviewTabFragment}. */
public interface OverviewTabFragmentSubcomponent extends AndroidInjector<TicketingOverviewTabFragment> {

  /** Builder for {@link OverviewTabFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketingOverviewTabFragment> {
    /**
     * Returns this subcomponent type rather than AndroidInjector.
     */
    @Override
    OverviewTabFragmentSubcomponent create(TicketingOverviewTabFragment instance);
  }
}
