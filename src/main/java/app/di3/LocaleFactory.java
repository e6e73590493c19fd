/*
 * Returns whatever AppModule.provideLocale gives, needing no other dependency, and throws
 * NullPointerException if that is null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;

/**
 * Provides the default Locale; read again on every get().
 */
public final class LocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public LocaleFactory(AppModule module) {
    this.module = module;
  }

  public static LocaleFactory create(AppModule module) {
    return new LocaleFactory(module);
  }

  public static Locale provideLocale(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocale());
  }

  @Override
  public Locale get() {
    // No Locale is stored in this class; the result depends only on the module call.
    return provideLocale(module);
  }
}
