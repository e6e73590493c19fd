/*
 * Dagger factory for the @Named("ticketing") Moshi. Each get resolves the app's Moshi and passes
 * it to the module's provideMoshi, which returns its argument unchanged, so the result is the same
 * instance the provider gave.
 */
package app.ticketing.module;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the Moshi returned by TicketingModule.provideMoshi.
 */
public final class ProvideMoshiFactory implements Factory<Moshi> {
  private final TicketingModule module;

  /**
   * Source of the unqualified Moshi, which the module passes through unchanged as the ticketing
   * binding.
   */
  private final Provider<Moshi> moshiProvider;

  public ProvideMoshiFactory(TicketingModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  /**
   * The factory's create method, under the name that the ticketing component calls.
   */
  public static ProvideMoshiFactory provide(TicketingModule module, Provider<Moshi> moshiProvider) {
    return new ProvideMoshiFactory(module, moshiProvider);
  }

  /**
   * Static entry that calls the module directly; a null result throws instead of being returned.
   */
  public static Moshi provideMoshi(TicketingModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
  }

  @Override
  public Moshi get() {
    // The module method runs again on every get; this factory caches nothing.
    return provideMoshi(module, moshiProvider.get());
  }
}
