/*
 * Writes TimeFieldFragment's formatter field by direct assignment, so that field must stay
 * non-private.
 */
package planner.datetime;

import app.formatting.TravelTextFormatter;

/**
 * Members injection of TimeFieldFragment.
 */
public final class TimeFieldFragmentInjector {
  public static void injectFormatter(TimeFieldFragment instance, TravelTextFormatter formatter) {
    instance.formatter = formatter;
  }
}
