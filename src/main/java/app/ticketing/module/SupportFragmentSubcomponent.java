/*
 * Declares the AndroidInjector for TicketSupportFragment: Builder.create builds one per instance,
 * and the inherited inject fills its members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketsupport.TicketSupportFragment;

/** Subcomponent for {@link TicketSupportFragment}. */
public interface SupportFragmentSubcomponent extends AndroidInjector<TicketSupportFragment> {

  /** Builder for {@link SupportFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketSupportFragment> {
    /**
     * Returns this subcomponent type rather than AndroidInjector.
     */
    @Override
    SupportFragmentSubcomponent create(TicketSupportFragment instance);
  }
}
