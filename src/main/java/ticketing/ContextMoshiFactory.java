package ticketing;

import android.content.Context;

import com.squareup.moshi.Moshi;

/**
 * Every get() call creates a new TicketGroupDiskCache from fresh provider lookups, and this
 * factory shares no instance.
 */
public final class ContextMoshiFactory implements w8.c_2<TicketGroupDiskCache> {
  private final d9.a_2<Context> contextProvider;

  private final d9.a_2<Moshi> moshiProvider;

  public ContextMoshiFactory(d9.a_2<Context> contextProvider, d9.a_2<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ContextMoshiFactory create(d9.a_2<Context> contextProvider,
      d9.a_2<Moshi> moshiProvider) {
    return new ContextMoshiFactory(contextProvider, moshiProvider);
  }

  public static TicketGroupDiskCache newInstance(Context context, Moshi moshi) {
    return new TicketGroupDiskCache(context, moshi);
  }

  @Override
  public TicketGroupDiskCache get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }
}
