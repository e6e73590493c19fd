/*
 * Stores an InstallIdProvider on a TicketSupportFragment by assigning it directly to the
 * fragment's anonymousUserService field.
 */
package support;

import app.core.InstallIdProvider;
import nl.dralara.ticketing.ui.ticketsupport.TicketSupportFragment;

public final class TicketSupportFragmentMembers {
  /**
   * Writes the field directly, so anonymousUserService must not be private.
   */
  public static void injectFeatureFlags(TicketSupportFragment instance,
      InstallIdProvider installIdProvider) {
    // Nothing is checked: whatever is passed, including null, replaces the current value.
    instance.anonymousUserService = installIdProvider;
  }
}
