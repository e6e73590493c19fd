/*
 * Declares the injector for TicketOverviewPagerFragment: Builder.create turns one fragment into an
 * injector whose inherited inject sets its injected members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketoverview.TicketOverviewPagerFragment;

/** Subcomponent for {@link TicketOverviewPagerFragment}. */
public interface OverviewPagerFragmentSubcomponent extends AndroidInjector<TicketOverviewPagerFragment> {

  /** Builder for {@link OverviewPagerFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketOverviewPagerFragment> {
    /**
     * Narrows the inherited return type to this subcomponent.
     */
    @Override
    OverviewPagerFragmentSubcomponent create(TicketOverviewPagerFragment instance);
  }
}
