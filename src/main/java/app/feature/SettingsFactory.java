package app.feature;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<BuildConfig> {
  public static SettingsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfig newInstance() {
    return new BuildConfig();
  }

  @Override
  public BuildConfig get() {
    return newInstance();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final SettingsFactory INSTANCE = new SettingsFactory();
  }
}
