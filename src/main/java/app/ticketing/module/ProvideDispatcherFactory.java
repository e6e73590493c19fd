/*
 * Dagger factory for the ticketing CoroutineDispatcher. It needs no providers: each get calls the
 * module's provideDispatcher, which always returns Dispatchers.Default, so every call yields the
 * same shared dispatcher.
 */
package app.ticketing.module;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the CoroutineDispatcher returned by TicketingModule.provideDispatcher.
 */
public final class ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final TicketingModule module;

  public ProvideDispatcherFactory(TicketingModule module) {
    this.module = module;
  }

  /**
   * The factory's create method, under the name that the ticketing component calls.
   */
  public static ProvideDispatcherFactory provide(TicketingModule module) {
    return new ProvideDispatcherFactory(module);
  }

  /**
   * Static entry for callers holding only the module; the non-null check turns a null result into
   * an exception.
   */
  public static CoroutineDispatcher provideDispatcher(TicketingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    // The module method runs again on every get; this factory caches nothing.
    return provideDispatcher(module);
  }
}
