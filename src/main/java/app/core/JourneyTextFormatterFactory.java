/*
 * Supplies JourneyTextFormatter to the dependency graph. create() keeps a ResourceService
 * provider, and each get() resolves it and builds a new formatter through newInstance().
 */
package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

/**
 * Creates JourneyTextFormatter on the resource service.
 */
public final class JourneyTextFormatterFactory implements Factory<JourneyTextFormatter> {
  private final Provider<ResourceService> resourceServiceProvider;

  public JourneyTextFormatterFactory(Provider<ResourceService> resourceServiceProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
  }

  public static JourneyTextFormatterFactory create(
      Provider<ResourceService> resourceServiceProvider) {
    return new JourneyTextFormatterFactory(resourceServiceProvider);
  }

  /**
   * Direct path that needs no provider; the ResourceService goes straight to the constructor.
   */
  public static JourneyTextFormatter newInstance(ResourceService resourceService) {
    return new JourneyTextFormatter(resourceService);
  }

  @Override
  public JourneyTextFormatter get() {
    return newInstance(resourceServiceProvider.get());
  }
}
