/*
 * injectPermissionChecker stores the OpenStreetMapService and injectTicketService stores the
 * ResourceService. Each is a plain assignment, so the two may run in any order, and a repeat call
 * replaces the earlier value.
 */
package rental;

import app.core.OpenStreetMapService;

import nl.dralara.journey.ui.rental.RentalFragment;

import resources.ResourceService;

/**
 * Sets the injected fields of RentalFragment directly, so those fields must stay non-private.
 */
public final class RentalFragmentMembers {
  public static void injectPermissionChecker(RentalFragment instance,
      OpenStreetMapService openStreetMapService) {
    instance.openStreetMapService = openStreetMapService;
  }

  public static void injectTicketService(RentalFragment instance, ResourceService resourceService) {
    instance.resourceService = resourceService;
  }
}
