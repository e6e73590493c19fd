/*
 * Writes the given Intercom into the fragment's intercom field, touching nothing else on the
 * fragment.
 */
package ticketing.injection;

import nl.dralara.ticketing.ui.ticketorderstatus.TicketOrderStatusFragment;
import app.feature.Intercom;

public final class TicketOrderStatusFragmentInjector {
  public static void injectDependency(TicketOrderStatusFragment instance, Intercom intercom) {
    instance.intercom = intercom;
  }
}
