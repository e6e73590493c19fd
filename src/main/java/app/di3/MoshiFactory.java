/*
 * Returns the Moshi built by NetworkModule.provideMoshi, which needs no inputs, and throws
 * NullPointerException if it is null.
 */
package app.di3;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Moshi instance of NetworkModule.
 */
public final class MoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public MoshiFactory(NetworkModule module) {
    this.module = module;
  }

  public static MoshiFactory create(NetworkModule module) {
    return new MoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }

  @Override
  public Moshi get() {
    // No Moshi is kept here, so each get yields whatever the module returns on that call.
    return provideMoshi(module);
  }
}
