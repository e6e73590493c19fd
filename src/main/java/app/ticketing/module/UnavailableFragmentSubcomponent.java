/*
 * Declares the injector for TicketUnavailableFragment: Builder.create builds one per fragment
 * instance, and the inherited inject sets that fragment's members.
 */
package app.ticketing.module;

import dagger.android.AndroidInjector;

import nl.dralara.ticketing.ui.ticketunavailable.TicketUnavailableFragment;

/** Subcomponent for {@link TicketUnavailableFragment}. */
public interface UnavailableFragmentSubcomponent extends AndroidInjector<TicketUnavailableFragment> {

  /** Builder for {@link UnavailableFragmentSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<TicketUnavailableFragment> {
    /**
     * Narrows the return type to this subcomponent.
     */
    @Override
    UnavailableFragmentSubcomponent create(TicketUnavailableFragment instance);
  }
}
