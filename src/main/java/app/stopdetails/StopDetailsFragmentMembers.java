/*
 * Static setter for the injected field that StopDetailsFragment declares itself.
 */
package app.stopdetails;

import app.formatting.TravelTextFormatter;
import nl.dralara.stops.ui.details.StopDetailsFragment;

/**
 * Sets the fields that StopDetailsFragment declares itself; the DralaRaFragment fields are set
 * through AccountFragmentMembers.
 */
public final class StopDetailsFragmentMembers {
  public static void injectFormatter(StopDetailsFragment instance, TravelTextFormatter formatter) {
    // The fragment's tracker field receives the TravelTextFormatter instance.
    instance.tracker = formatter;
  }
}
