/*
 * Declares the injector for TicketPersonInfoFragment: Builder.create builds one per fragment
 * instance, and the inherited inject sets its injected members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketingpersoninfo.TicketPersonInfoFragment;

/** Subcomponent for {@link TicketPersonInfoFragment}. */
public interface PersonInfoFragmentSubcomponent extends AndroidInjector<TicketPersonInfoFragment> {

  /** Builder for {@link PersonInfoFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketPersonInfoFragment> {
    /**
     * Narrows the return type to this subcomponent.
     */
    @Override
    PersonInfoFragmentSubcomponent create(TicketPersonInfoFragment instance);
  }
}
