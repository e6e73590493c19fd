/*
 * Dagger factory for TicketGroupDiskCache, which needs an Android Context and a Moshi instance.
 * create() stores the providers, and get() resolves both and passes them through newInstance to
 * the constructor.
 */
package ticketing;

import android.content.Context;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() call creates a new TicketGroupDiskCache from fresh provider lookups, and this
 * factory shares no instance.
 */
public final class TicketGroupDiskCacheFactory implements Factory<TicketGroupDiskCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public TicketGroupDiskCacheFactory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  public static TicketGroupDiskCacheFactory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new TicketGroupDiskCacheFactory(contextProvider, moshiProvider);
  }

  /**
   * Builds the cache without providers when both objects are already at hand.
   */
  public static TicketGroupDiskCache newInstance(Context context, Moshi moshi) {
    return new TicketGroupDiskCache(context, moshi);
  }

  @Override
  public TicketGroupDiskCache get() {
    // Context goes first and Moshi second, the order that newInstance and the constructor expect.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }
}
