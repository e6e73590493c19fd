/*
 * Declares the AndroidInjector for TicketDetailPagerFragment: Builder.create turns one instance
 * into an injector whose inherited inject fills its injected members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketdetail.TicketDetailPagerFragment;

/** Subcomponent for {@link TicketDetailPagerFragment}. */
public interface DetailPagerFragmentSubcomponent extends AndroidInjector<TicketDetailPagerFragment> {

  /** Builder for {@link DetailPagerFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketDetailPagerFragment> {
    /**
     * Overrides only to return this subcomponent type.
     */
    @Override
    DetailPagerFragmentSubcomponent create(TicketDetailPagerFragment instance);
  }
}
