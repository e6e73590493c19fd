/*
 * Declares the AndroidInjector for TicketValidityFragment: Builder.create builds one per instance,
 * and the inherited inject fills its members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketvalidity.TicketValidityFragment;

/** Subcomponent for {@link TicketValidityFragment}. */
public interface ValidityFragmentSubcomponent extends AndroidInjector<TicketValidityFragment> {

  /** Builder for {@link ValidityFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketValidityFragment> {
    /**
     * Returns this subcomponent type, not a bare AndroidInjector.
     */
    @Override
    ValidityFragmentSubcomponent create(TicketValidityFragment instance);
  }
}
