/*
 * Adapts AnalyticsModule to Dagger's Factory contract: get resolves a Context from its provider on
 * each call and passes it, with the module, to the static provideAnalytics, which callers can also
 * use directly.
 */
package app.di3;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module's method returns null, so a null instance never
   * enters the graph.
   */
  public static FirebaseAnalytics provideAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(module, contextProvider.get());
  }
}
