/*
 * Static helpers that assign dependencies straight into RentalOldFragment's fields:
 * injectPermissionChecker sets openStreetMapService, and injectTicketService sets resourceService.
 */
package journey.rental;

import app.core.OpenStreetMapService;

import nl.dralara.journey.ui.rental_old.RentalOldFragment;

import resources.ResourceService;

/**
 * Sets the injected fields of RentalOldFragment directly, so those fields must stay non-private.
 */
public final class RentalFacilityMembers {
  public static void injectPermissionChecker(RentalOldFragment instance,
      OpenStreetMapService openStreetMapService) {
    instance.openStreetMapService = openStreetMapService;
  }

  public static void injectTicketService(RentalOldFragment instance,
      ResourceService resourceService) {
    instance.resourceService = resourceService;
  }
}
