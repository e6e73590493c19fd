/*
 * Dagger factory for EpochClock with no dependencies. Each get or newInstance call constructs a
 * separate clock.
 */
package app.security;

import dagger.internal.Factory;

/**
 * Creates EpochClock.
 */
public final class EpochClockFactory implements Factory<EpochClock> {
  public EpochClockFactory() {
  }

  public static EpochClockFactory create() {
    return new EpochClockFactory();
  }

  public static EpochClock newInstance() {
    return new EpochClock();
  }

  @Override
  public EpochClock get() {
    return newInstance();
  }
}
