/*
 * Dagger factory that binds the ErrorFormatterService interface to its ErrorFormatter
 * implementation. create stores the ResourceService and Moshi providers. get resolves both on
 * every call and newInstance builds a new ErrorFormatter, so callers see only the interface type.
 */
package app.common;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ErrorFormatter;
import resources.ErrorFormatterService;
import resources.ResourceService;

/**
 * Creates the ErrorFormatterService from the ResourceService and the app's Moshi.
 */
public final class ErrorFormatterServiceFactory implements Factory<ErrorFormatterService> {
  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public ErrorFormatterServiceFactory(Provider<ResourceService> resourceServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ErrorFormatterServiceFactory create(Provider<ResourceService> resourceServiceProvider,
      Provider<Moshi> moshiProvider) {
    return new ErrorFormatterServiceFactory(resourceServiceProvider, moshiProvider);
  }

  /**
   * Declared to return ErrorFormatterService, so code using this binding depends on the interface,
   * not on ErrorFormatter.
   */
  public static ErrorFormatterService newInstance(ResourceService resourceService, Moshi moshi) {
    return new ErrorFormatter(resourceService, moshi);
  }

  @Override
  public ErrorFormatterService get() {
    // Each call resolves both providers again and builds a separate formatter.
    return newInstance(resourceServiceProvider.get(), moshiProvider.get());
  }
}
