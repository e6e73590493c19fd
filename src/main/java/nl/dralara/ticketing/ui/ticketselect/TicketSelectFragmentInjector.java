/*
 * Members injection for TicketSelectFragment: injectDependency assigns the given Intercom, null
 * included, replacing any earlier value.
 */
package nl.dralara.ticketing.ui.ticketselect;

import app.feature.Intercom;

public final class TicketSelectFragmentInjector {
  /**
   * Writes the field directly, so intercom must not be private.
   */
  public static void injectDependency(TicketSelectFragment instance, Intercom intercom) {
    instance.intercom = intercom;
  }
}
