/*
 * Declares the injector for TicketSelectFragment: Builder.create builds one per fragment instance,
 * and the inherited inject sets its members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketselect.TicketSelectFragment;

/** Subcomponent for {@link TicketSelectFragment}. */
public interface SelectFragmentSubcomponent extends AndroidInjector<TicketSelectFragment> {

  /** Builder for {@link SelectFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketSelectFragment> {
    /**
     * Narrows the return type to this subcomponent.
     */
    @Override
    SelectFragmentSubcomponent create(TicketSelectFragment instance);
  }
}
