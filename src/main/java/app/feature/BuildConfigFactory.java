/*
 * Supplies BuildConfig objects to the injection graph: one shared factory instance whose get()
 * constructs a new BuildConfig each time, with no caching.
 */
package app.feature;

import dagger.internal.Factory;

public final class BuildConfigFactory implements Factory<BuildConfig> {
  public static BuildConfigFactory getInstance() {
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
    private static final BuildConfigFactory INSTANCE = new BuildConfigFactory();
  }
}
