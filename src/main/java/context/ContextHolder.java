/*
 * Holds the current Context and pushes it to every listener on setContext. A listener added while
 * a context is set gets it at once. clearContext drops the reference without notifying listeners,
 * so they keep the last context they were given.
 */
package context;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {
  private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();

  private volatile Context context;

  public void addListener(ContextListener listener) {
    if (context != null) listener.onContextChanged(context);
    listeners.add(listener);
  }

  public void clearContext() {
    this.context = null;
  }

  public void setContext(Context context) {
    this.context = context;
    for (ContextListener listener : listeners) {
      listener.onContextChanged(context);
    }
  }
}
