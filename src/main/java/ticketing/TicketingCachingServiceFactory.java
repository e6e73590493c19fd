/*
 * Dagger factory for TicketingCachingService, which takes an Android Context and a
 * TicketGroupDiskCache. create() only wraps the providers. get() resolves both and calls the
 * constructor through newInstance.
 */
package ticketing;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketingCachingService. Its TicketGroupDiskCache comes from
 * serviceProvider, so whether it is shared depends on what that provider returns.
 */
public final class TicketingCachingServiceFactory implements Factory<TicketingCachingService> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provider yields the TicketGroupDiskCache, which is the second
   * constructor argument.
   */
  private final Provider<TicketGroupDiskCache> serviceProvider;

  public TicketingCachingServiceFactory(Provider<Context> contextProvider,
      Provider<TicketGroupDiskCache> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static TicketingCachingServiceFactory create(Provider<Context> contextProvider,
      Provider<TicketGroupDiskCache> serviceProvider) {
    return new TicketingCachingServiceFactory(contextProvider, serviceProvider);
  }

  /**
   * Builds the service directly from objects already at hand, with the Context first and the cache
   * second.
   */
  public static TicketingCachingService newInstance(Context context,
      TicketGroupDiskCache ticketGroupDiskCache) {
    return new TicketingCachingService(context, ticketGroupDiskCache);
  }

  @Override
  public TicketingCachingService get() {
    // Both providers are queried on every call.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
