/*
 * Sets the intercom field of a TicketPersonInfoFragment from outside the fragment, for member
 * injection.
 */
package nl.dralara.ticketing.ui.ticketingpersoninfo;

import app.feature.Intercom;

public final class TicketPersonInfoFragmentInjector {
  /**
   * Writes the field directly, so intercom must not be private.
   */
  public static void injectDependency(TicketPersonInfoFragment instance, Intercom intercom) {
    instance.intercom = intercom;
  }
}
