package ticketing;

import android.content.Context;

/**
 * Each get() builds a new TicketCachingService. Its TicketGroupDiskCache comes from
 * serviceProvider, so whether it is shared depends on what that provider returns.
 */
public final class ContextServiceFactory implements w8.c_2<TicketCachingService> {
  private final d9.a_2<Context> contextProvider;

  private final d9.a_2<TicketGroupDiskCache> serviceProvider;

  public ContextServiceFactory(d9.a_2<Context> contextProvider,
      d9.a_2<TicketGroupDiskCache> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ContextServiceFactory create(d9.a_2<Context> contextProvider,
      d9.a_2<TicketGroupDiskCache> serviceProvider) {
    return new ContextServiceFactory(contextProvider, serviceProvider);
  }

  public static TicketCachingService newInstance(Context context,
      TicketGroupDiskCache ticketGroupDiskCache) {
    return new TicketCachingService(context, ticketGroupDiskCache);
  }

  @Override
  public TicketCachingService get() {
    // Both providers are queried on every call.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
