/*
 * Member injector for TicketAmountFragment: injectDependency assigns the given Intercom to the
 * fragment's intercom field, with no checks.
 */
package app.ticketing.ticketamount;

import app.feature.Intercom;
import nl.dralara.ticketing.ui.ticketamount.TicketAmountFragment;

public final class TicketAmountFragmentInjector {
  /**
   * Writes the field directly, so intercom must not be private.
   */
  public static void injectDependency(TicketAmountFragment instance, Intercom intercom) {
    instance.intercom = intercom;
  }
}
