/*
 * Yields an OkHttp Cache by passing a Context from its provider to NetworkModule.provideHttpCache
 * and rejecting a null result.
 */
package app.di3;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

/**
 * Provides the HTTP response cache in the context cache directory.
 */
public final class HttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public HttpCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HttpCacheFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new HttpCacheFactory(module, contextProvider);
  }

  /**
   * A null from provideHttpCache throws NullPointerException here.
   */
  public static Cache provideHttpCache(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(context));
  }

  @Override
  public Cache get() {
    // Every get calls the module again with a freshly fetched Context; this class keeps no Cache
    // between calls.
    return provideHttpCache(module, contextProvider.get());
  }
}
