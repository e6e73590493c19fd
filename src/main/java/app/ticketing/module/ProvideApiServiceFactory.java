/*
 * Dagger factory for TicketingApiService: each get resolves the ticketing Retrofit from its
 * provider and passes it, through the static helper, to the module's provideApiService, which
 * creates the service from that Retrofit.
 */
package app.ticketing.module;

import cg.TicketingApiService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the TicketingApiService returned by TicketingModule.provideApiService.
 */
public final class ProvideApiServiceFactory implements Factory<TicketingApiService> {
  private final TicketingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideApiServiceFactory(TicketingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The factory's create method, under the name that the ticketing component calls.
   */
  public static ProvideApiServiceFactory provide(TicketingModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry that calls the module directly; a null result throws rather than being returned.
   */
  public static TicketingApiService provideApiService(TicketingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }

  @Override
  public TicketingApiService get() {
    // The module method runs again on every get; this factory caches nothing.
    return provideApiService(module, retrofitProvider.get());
  }
}
